// Stand-in for kotlin-reflect's CallableMemberDescriptor: a member that may override members of its
// supertypes.
package kotlin.reflect.jvm.internal.impl.descriptors;

import java.util.Collection;

public interface CallableMemberDescriptor {

    /** How the member came to be: declared, or taken over from a supertype. */
    enum Kind { DECLARATION, FAKE_OVERRIDE }

    void setOverriddenDescriptors(Collection<? extends CallableMemberDescriptor> overriddenDescriptors);
}
