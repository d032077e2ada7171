/*
 * Drives a FindFirstDescriptor by hand the way a traversal would, asking shouldContinue before
 * each accept, and checks that it keeps the first descriptor its predicate accepts and then stops.
 * It also checks that MemberOverrideHandler's default setOverriddenDescriptors stores the given
 * list on the member.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;

import org.junit.Test;

public class FindFirstDescriptorTest {

    /**
     * A non-primary constructor descriptor with stub metadata; the test needs only distinct
     * instances.
     */
    private static DeserializedConstructorDescriptor descriptor() {
        return new DeserializedConstructorDescriptor(new ContainingDeclaration() {
        }, null, new Annotations(Collections.emptyList()), false, CallableMemberDescriptor.Kind.DECLARATION,
                new ProtoBuf$Constructor(), new NameResolver() {
        }, new TypeTable() {
        }, new VersionRequirementTable() {
        }, null, null);
    }

    @Test
    public void keepsTheFirstAcceptedDescriptorAndOverridesAreSetOnTheMember() {
        DeserializedConstructorDescriptor first = descriptor();
        DeserializedConstructorDescriptor second = descriptor();
        DeserializedConstructorDescriptor third = descriptor();
        List<CallableMemberDescriptor> asked = new ArrayList<>();
        // The result starts in a fresh ObjectRef; the predicate records each descriptor it sees
        // and rejects only first.
        FindFirstDescriptor handler = new FindFirstDescriptor(new Ref.ObjectRef<>(), descriptor -> {
            asked.add(descriptor);
            return descriptor != first;
        });
        // first is rejected and second accepted; shouldContinue then returns false, so the loop
        // ends before third ever reaches the predicate.
        for (CallableMemberDescriptor descriptor : Arrays.asList(first, second, third)) {
            if (!handler.shouldContinue(descriptor)) {
                break;
            }
            handler.accept(descriptor);
        }
        assertSame(second, handler.result());
        assertEquals(Arrays.asList(first, second), asked);

        // The report methods do nothing; only the inherited setOverriddenDescriptors is under
        // test.
        MemberOverrideHandler overrides = new MemberOverrideHandler() {
            @Override
            public void reportMemberAdded(CallableMemberDescriptor memberDescriptor) {
            }

            @Override
            public void reportInheritanceConflict(CallableMemberDescriptor fromSuper, CallableMemberDescriptor fromCurrent) {
            }

            @Override
            public void reportOverrideConflict(CallableMemberDescriptor fromSuper, CallableMemberDescriptor fromCurrent) {
            }
        };
        overrides.setOverriddenDescriptors(third, Arrays.asList(first, second));
        assertEquals(Arrays.asList(first, second), third.overriddenDescriptors);
    }
}
