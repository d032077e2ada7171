// Stand-in for kotlin-reflect's DeserializedCallableMemberDescriptor interface (renamed into package
// unnamed): a callable member read from serialized metadata.
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberDescriptor;

public interface DeserializedCallableDescriptor extends DeserializedMemberDescriptor, CallableMemberDescriptor {
}
