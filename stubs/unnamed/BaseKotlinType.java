// Stand-in for kotlin-reflect's KotlinType (renamed into package unnamed): a type, read through its
// built-ins, annotations, arguments and member scope.
package unnamed;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public abstract class BaseKotlinType implements KotlinTypeMarker {

    protected BaseKotlinType(DefaultConstructorMarker marker) {
    }

    public abstract BuiltInsProvider getBuiltIns();

    public abstract Annotations getAnnotations();

    public abstract List<TypeArgument> getArguments();

    public abstract MemberScope getMemberScope();

    /** The type with every delegating wrapper taken off. */
    public abstract UnwrappedKotlinType unwrap();

    public abstract boolean isError();

    /** The type as the given refiner sees it. */
    public abstract BaseKotlinType refine(KotlinTypeRefiner kotlinTypeRefiner);
}
