/*
 * Describes a constructor read from serialized ProtoBuf metadata, keeping the proto together with
 * the name resolver, type table and version requirement table used to interpret it. The
 * constructor builds the superclass first, turning a null source into SourceElement.NO_SOURCE, and
 * then stores these tables. copy builds a new descriptor for a new owner that shares the same
 * proto and tables and also receives copiedState and the coroutines compatibility mode.
 * newCopyBuilder and newCopy both route to copy, and the four flag getters at the end return
 * false.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeserializedConstructorDescriptor
        extends DeserializedCallableMemberDescriptor
        implements DeserializedCallableDescriptor
{
    /**
     * Raw serialized constructor; every descriptor made by copy holds this same reference rather
     * than a new one.
     */
    @NotNull
    public final ProtoBuf$Constructor proto;
    @NotNull
    public final NameResolver nameResolver;
    @NotNull
    public final TypeTable typeTable;
    @NotNull
    public final VersionRequirementTable versionRequirementTable;
    /**
     * May be null; getContainerSource hands it back unchanged.
     */
    @Nullable
    public final ContainerSource containerSource;

    /**
     * The only field that is not final, so copy can overwrite it after construction; the
     * constructor starts it at COMPATIBLE.
     */
    @NotNull
    public DeserializedMemberDescriptor.CoroutinesCompatibilityMode coroutinesCompatibilityMode;

    public DeserializedConstructorDescriptor(
            @NotNull ContainingDeclaration containingDeclaration,
            @Nullable ClassifierDescriptor original,
            @NotNull Annotations annotations,
            boolean isPrimary,
            @NotNull CallableMemberDescriptor.Kind kind,
            @NotNull ProtoBuf$Constructor proto,
            @NotNull NameResolver nameResolver,
            @NotNull TypeTable typeTable,
            @NotNull VersionRequirementTable versionRequirementTable,
            @Nullable ContainerSource containerSource,
            @Nullable SourceElement source)
    {
        // The super call runs before the null checks below, so a null containingDeclaration,
        // annotations or kind reaches the superclass constructor first.
        super(containingDeclaration, original, annotations, isPrimary, kind, source == null ? SourceElement.NO_SOURCE : source);
        NullChecks.checkParameterNotNull(containingDeclaration, "containingDeclaration");
        NullChecks.checkParameterNotNull(annotations, "annotations");
        NullChecks.checkParameterNotNull(kind, "kind");
        NullChecks.checkParameterNotNull(proto, "proto");
        NullChecks.checkParameterNotNull(nameResolver, "nameResolver");
        NullChecks.checkParameterNotNull(typeTable, "typeTable");
        NullChecks.checkParameterNotNull(versionRequirementTable, "versionRequirementTable");
        this.proto = proto;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.containerSource = containerSource;
        this.coroutinesCompatibilityMode = DeserializedMemberDescriptor.CoroutinesCompatibilityMode.COMPATIBLE;
    }

    @NotNull
    public DeserializedConstructorDescriptor copy(@NotNull NewOwner newOwner, @Nullable OriginalDescriptor original, @NotNull CallableMemberDescriptor.Kind kind, @NotNull Annotations annotations, @NotNull SourceElement source) {
        // original is not checked and may be null; the cast below accepts null.
        NullChecks.checkParameterNotNull(newOwner, "newOwner");
        NullChecks.checkParameterNotNull(kind, "kind");
        NullChecks.checkParameterNotNull(annotations, "annotations");
        NullChecks.checkParameterNotNull(source, "source");
        // isPrimary comes from this descriptor, so a copy keeps its primary status; newOwner and
        // original are cast to ContainingDeclaration and ClassifierDescriptor, and any other
        // non-null type raises ClassCastException.
        DeserializedConstructorDescriptor descriptor = new DeserializedConstructorDescriptor(
                (ContainingDeclaration) newOwner, (ClassifierDescriptor) original, annotations, isPrimary, kind,
                this.proto, this.nameResolver, this.typeTable, this.versionRequirementTable,
                this.containerSource, source);
        // The constructor does not take copiedState, so it is set on the copy afterwards.
        descriptor.copiedState = this.copiedState;
        DeserializedMemberDescriptor.CoroutinesCompatibilityMode coroutinesCompatibilityMode = this.coroutinesCompatibilityMode;
        // Rejects a null mode before it is stored in the non-null field.
        NullChecks.checkParameterNotNull(coroutinesCompatibilityMode, "<set-?>");
        // Without this step the copy would keep the COMPATIBLE value its constructor set, losing
        // any other mode.
        descriptor.coroutinesCompatibilityMode = coroutinesCompatibilityMode;
        return descriptor;
    }

    @Override
    public DeserializedCallableMemberDescriptor newCopyBuilder(
            NewOwner newOwner,
            OriginalDescriptor original, CallableMemberDescriptor.Kind kind,
            UserDataMarker marker, Annotations annotations,
            SourceElement source
    ) {
        // The marker argument is dropped because copy has no parameter for it.
        return this.copy(newOwner, original, kind, annotations, source);
    }

    /**
     * Behaves the same as newCopyBuilder: the user data marker is ignored and copy builds the
     * result.
     */
    @Override
    public CallableDescriptorCopy newCopy(NewOwner newOwner,
                                          OriginalDescriptor original,
                                          CallableMemberDescriptor.Kind kind, UserDataMarker userDataMarker,
                                          Annotations annotations, SourceElement source) {return this.copy(newOwner, original, kind, annotations, source);
    }

    @Override
    @NotNull
    public VersionRequirementTable getVersionRequirementTable() {
        return this.versionRequirementTable;
    }

    @Override
    @NotNull
    public TypeTable getTypeTable() {
        return this.typeTable;
    }

    @Override
    @NotNull
    public List<TypeParameterDescriptor> getTypeParameters() {
        return TypeParameterUtils.emptyList(this);
    }

    @Override
    @NotNull
    public NameResolver getNameResolver() {
        return this.nameResolver;
    }

    @Override
    @Nullable
    public ContainerSource getContainerSource() {
        return this.containerSource;
    }

    @Override
    public Constructor getProto() {
        return this.proto;
    }

    /**
     * External, inline, suspend and expect all report false for this descriptor.
     */
    @Override
    public boolean isExternal() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isSuspend() {
        return false;
    }

    @Override
    public boolean isExpect() {
        return false;
    }
}
