// Stand-in for kotlin-reflect's ProtoBuf.Constructor: the serialized metadata of a constructor, which
// its descriptor keeps.
package kotlin.reflect.jvm.internal.impl.metadata;

import unnamed.Constructor;

public final class ProtoBuf$Constructor implements Constructor {
}
