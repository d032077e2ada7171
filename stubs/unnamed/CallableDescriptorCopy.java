// Stand-in for kotlin-reflect's FunctionDescriptorImpl copying (renamed into package unnamed): a
// descriptor that makes copies of itself for a new owner.
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public interface CallableDescriptorCopy {

    CallableDescriptorCopy newCopy(NewOwner newOwner, OriginalDescriptor original, CallableMemberDescriptor.Kind kind,
                                   UserDataMarker userDataMarker, Annotations annotations, SourceElement source);
}
