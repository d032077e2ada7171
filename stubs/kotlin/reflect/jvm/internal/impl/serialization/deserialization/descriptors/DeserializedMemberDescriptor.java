// Stand-in for kotlin-reflect's DeserializedMemberDescriptor: a member read from serialized metadata,
// with the metadata and the tables that read it.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors;

import unnamed.Constructor;
import unnamed.ContainerSource;
import unnamed.NameResolver;
import unnamed.TypeTable;
import unnamed.VersionRequirementTable;

public interface DeserializedMemberDescriptor {

    /** Whether the member's coroutine form suits the running compiler's. */
    enum CoroutinesCompatibilityMode { COMPATIBLE, INCOMPATIBLE }

    Constructor getProto();

    NameResolver getNameResolver();

    TypeTable getTypeTable();

    VersionRequirementTable getVersionRequirementTable();

    ContainerSource getContainerSource();
}
