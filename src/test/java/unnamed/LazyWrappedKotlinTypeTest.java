/*
 * Checks that LazyWrappedKotlinType defers its computation until a member is first read and
 * computes it only once. After that, arguments, member scope, annotations, built-ins, error state
 * and toString all come from the computed type. Refining yields a new lazy type that has not yet
 * computed, and unwrap follows nested lazy wrappers down to the underlying type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import org.junit.Test;

public class LazyWrappedKotlinTypeTest {

    @Test
    public void computesItsDelegateOnceThenDelegatesRefinesAndUnwraps() {
        Annotations annotations = new Annotations(Collections.emptyList());
        MemberScope scope = new MemberScope() {
        };
        BuiltInsProvider builtIns = new BuiltInsProvider() {
        };
        TypeArgument argument = new TypeArgument(TypeVariance.INV, null, true);
        UnwrappedKotlinType list = new UnwrappedKotlinType(annotations, new ClassicTypeConstructor(
                ClassicTypeConstructor.Kind.CLASS, Collections.emptyList(), builtIns), Collections.singletonList(argument), true, scope, null);
        int[] computations = {0};
        LockBasedStorageManager storageManager = new LockBasedStorageManager();
        // The supplier counts its runs so the test can prove caching.
        LazyWrappedKotlinType lazy = new LazyWrappedKotlinType(storageManager, () -> {
            computations[0]++;
            return list;
        });

        assertFalse(lazy.isComputed());
        // Before computing, toString returns a placeholder instead of forcing the computation.
        assertEquals("<Not computed yet>", lazy.toString());
        assertEquals(0, computations[0]);
        // Reading the arguments is the first access and triggers the computation.
        assertSame(argument, lazy.getArguments().get(0));
        assertTrue(lazy.isComputed());
        assertSame(scope, lazy.getMemberScope());
        assertSame(annotations, lazy.getAnnotations());
        assertSame(builtIns, lazy.getBuiltIns());
        assertFalse(lazy.isError());
        assertEquals(list.toString(), lazy.toString());
        // After all these reads the supplier has still run only once, so the result is cached.
        assertEquals(1, computations[0]);

        // Refining returns a fresh wrapper that has not computed yet.
        BaseKotlinType refined = lazy.refine(new KotlinTypeRefiner());
        assertNotSame(lazy, refined);
        assertFalse(((LazyWrappedKotlinType) refined).isComputed());
        LazyWrappedKotlinType outer = new LazyWrappedKotlinType(storageManager, () -> refined);
        // Unwrapping the outer wrapper computes the refined one, which runs the supplier a second
        // time, so the count reaches 2.
        assertSame(list, outer.unwrap());
        assertEquals(2, computations[0]);

        // A type on an ERROR-kind constructor makes its lazy wrapper report isError.
        UnwrappedKotlinType error = new UnwrappedKotlinType(annotations, new ClassicTypeConstructor(
                ClassicTypeConstructor.Kind.ERROR, Collections.emptyList(), builtIns), Collections.emptyList(), false, scope, null);
        assertTrue(new LazyWrappedKotlinType(storageManager, () -> error).isError());
    }
}
