/*
 * Callback base for building Kotlin reflection member descriptors. Subclasses receive reports of
 * added members and of inheritance and override conflicts. The one concrete step checks both
 * arguments for null and then stores the overridden set on the member.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;

public abstract class MemberOverrideHandler {
    public abstract void reportMemberAdded(@NotNull CallableMemberDescriptor memberDescriptor);

    public void setOverriddenDescriptors(@NotNull CallableMemberDescriptor member,
                                         @NotNull Collection<? extends CallableMemberDescriptor> overridden) {
        // Both checks throw before the descriptor is touched when an argument is null, so nothing
        // is changed on failure.
        Intrinsics.checkNotNullParameter(member, "member");
        Intrinsics.checkNotNullParameter(overridden, "overridden");
        // The collection is passed straight to the member's own setOverriddenDescriptors.
        member.setOverriddenDescriptors(overridden);
    }

    public abstract void reportInheritanceConflict(@NotNull CallableMemberDescriptor fromSuper, @NotNull CallableMemberDescriptor fromCurrent);

    public abstract void reportOverrideConflict(@NotNull CallableMemberDescriptor fromSuper, @NotNull CallableMemberDescriptor fromCurrent);
}
