/*
 * Builds a deserialized constructor descriptor from stub metadata and checks that newCopyBuilder
 * returns a copy that shares the proto, name resolver, type table, version table and container
 * source. The copy takes the new owner, original, kind and source passed to it. The primary flag
 * and two fields set on the source after construction carry into the copy. Copying without a kind
 * must fail with IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberDescriptor;

import org.junit.Test;

public class DeserializedConstructorDescriptorTest {

    @Test
    public void copyKeepsMetadataTakesNewOwnerAndKindAndCarriesState() {
        Annotations annotations = new Annotations(Collections.emptyList());
        ProtoBuf$Constructor proto = new ProtoBuf$Constructor();
        NameResolver nameResolver = new NameResolver() {
        };
        TypeTable typeTable = new TypeTable() {
        };
        VersionRequirementTable versions = new VersionRequirementTable() {
        };
        ContainerSource containerSource = new ContainerSource() {
        };
        // The null source argument becomes SourceElement.NO_SOURCE; true is the primary flag the
        // copy must keep.
        DeserializedConstructorDescriptor descriptor = new DeserializedConstructorDescriptor(new ContainingDeclaration() {
        }, null, annotations, true, CallableMemberDescriptor.Kind.DECLARATION, proto, nameResolver, typeTable, versions,
                containerSource, null);
        assertSame(SourceElement.NO_SOURCE, descriptor.source);
        // Set after construction, so the copy can only have these values by carrying them across.
        descriptor.copiedState = true;
        descriptor.coroutinesCompatibilityMode = DeserializedMemberDescriptor.CoroutinesCompatibilityMode.INCOMPATIBLE;

        ContainingDeclaration newOwner = new ContainingDeclaration() {
        };
        SourceElement source = new SourceElement() {
        };
        // The kind changes from DECLARATION to FAKE_OVERRIDE and the owner and source are new, so
        // each field checked below shows whether the copy kept it or took the passed value.
        DeserializedConstructorDescriptor copy = (DeserializedConstructorDescriptor) descriptor.newCopyBuilder(newOwner,
                descriptor, CallableMemberDescriptor.Kind.FAKE_OVERRIDE, null, annotations, source);
        assertSame(proto, copy.getProto());
        assertSame(nameResolver, copy.getNameResolver());
        assertSame(typeTable, copy.getTypeTable());
        assertSame(versions, copy.getVersionRequirementTable());
        assertSame(containerSource, copy.getContainerSource());
        assertSame(newOwner, copy.containingDeclaration);
        assertSame(descriptor, copy.original);
        assertSame(CallableMemberDescriptor.Kind.FAKE_OVERRIDE, copy.kind);
        assertSame(source, copy.source);
        assertTrue(copy.isPrimary);
        assertTrue(copy.copiedState);
        assertSame(DeserializedMemberDescriptor.CoroutinesCompatibilityMode.INCOMPATIBLE, copy.coroutinesCompatibilityMode);
        assertTrue(copy.getTypeParameters().isEmpty());

        try {
            // A null kind is rejected, and the message ends with the parameter name.
            descriptor.copy(newOwner, null, null, annotations, source);
            throw new AssertionError("a copy without a kind was made");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().endsWith("kind"));
        }
    }
}
