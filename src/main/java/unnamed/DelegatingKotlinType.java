/*
 * Kotlin type that forwards built-ins, annotations, arguments, member scope and error status to a
 * delegate supplied by subclasses. unwrap follows chains of delegates to the end, and toString
 * avoids the delegate while isComputed reports false.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public abstract class DelegatingKotlinType extends BaseKotlinType {
    public DelegatingKotlinType() {
        super(null);
    }

    @NotNull
    public abstract BaseKotlinType getDelegate();

    @Override
    @NotNull
    public BuiltInsProvider getBuiltIns() {
        return getDelegate().getBuiltIns();
    }

    @Override
    @NotNull
    public Annotations getAnnotations() {
        return getDelegate().getAnnotations();
    }

    @Override
    @NotNull
    public List<TypeArgument> getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    @NotNull
    public MemberScope getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override
    @NotNull
    public final UnwrappedKotlinType unwrap() {
        // Walks nested delegating types, e.g. A to B to C returns C; the end of the chain must be
        // an UnwrappedKotlinType or the cast throws.
        BaseKotlinType delegate = getDelegate();
        while (delegate instanceof DelegatingKotlinType) {
            delegate = ((DelegatingKotlinType) delegate).getDelegate();
        }
        return (UnwrappedKotlinType) delegate;
    }

    /**
     * Subclasses that compute lazily override this so that toString does not force the
     * computation.
     */
    public boolean isComputed() {
        return true;
    }

    @Override
    public boolean isError() {
        return getDelegate().isError();
    }

    @Override
    @NotNull
    public String toString() {
        return isComputed() ? getDelegate().toString() : "<Not computed yet>";
    }
}
