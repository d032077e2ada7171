// Stand-in for kotlin-reflect's MemberScope: the members a type offers.
package kotlin.reflect.jvm.internal.impl.resolve.scopes;

public interface MemberScope {
}
