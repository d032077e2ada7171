/*
 * Exercises the shared ClassicTypeSystemContext against hand-built types: a plain class type, and
 * an inline-class type with one type parameter whose argument is a star projection. Every query
 * goes through the context rather than the type objects. The last part shows that constructor
 * comparison rejects a TypeConstructorMarker the context did not build, with the same message
 * whichever side it is on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;

import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import org.junit.Test;

public class ClassicTypeSystemContextTest {
    private final ClassicTypeSystemContext context = ClassicTypeSystemContext.INSTANCE;

    /**
     * Builds a non-nullable type with no annotations; the last two constructor arguments are null
     * because nothing here reads them.
     */
    private static UnwrappedKotlinType type(ClassicTypeConstructor constructor, TypeArgument... arguments) {
        return new UnwrappedKotlinType(new Annotations(Collections.emptyList()), constructor, Arrays.asList(arguments), false, null, null);
    }

    @Test
    public void answersThroughTheTypeModelAndComparesOnlyItsOwnConstructors() {
        ClassicTypeConstructor stringConstructor = new ClassicTypeConstructor(ClassicTypeConstructor.Kind.CLASS, Collections.emptyList(), null);
        UnwrappedKotlinType string = type(stringConstructor);
        // The parameter's upper bound is the string type, which must come back as the
        // representative upper bound of a type built on this parameter.
        TypeParameterDescriptor parameter = new TypeParameterDescriptor(string);
        ClassicTypeConstructor box = new ClassicTypeConstructor(ClassicTypeConstructor.Kind.INLINE_CLASS, Collections.singletonList(parameter), null);
        // The final true flag makes this argument a star projection, which isStarProjection must
        // report.
        UnwrappedKotlinType boxOfStar = type(box, new TypeArgument(TypeVariance.INV, string, true));

        assertEquals(1, context.argumentsCount(boxOfStar));
        assertTrue(context.isStarProjection(context.getArgument(boxOfStar, 0)));
        assertTrue(context.isInlineClass(context.typeConstructor(boxOfStar)));
        assertTrue(context.isMarkedNullable(context.withNullability(boxOfStar, true)));
        // A type built on the parameter's constructor yields the parameter's bound, while a plain
        // class type yields null.
        assertSame(string, context.getRepresentativeUpperBound(type((ClassicTypeConstructor) context.getParameter(box, 0))));
        assertNull(context.getRepresentativeUpperBound(string));
        // The flexible type is made from a lower and an upper bound, in that order;
        // upperBoundIfFlexible must return the second, and getSingleClassifierType gives null for
        // it.
        SimpleTypeMarker flexible = context.createFlexibleType(new TypeDataHolder(string, boxOfStar));
        assertSame(boxOfStar, context.upperBoundIfFlexible(flexible));
        assertNull(context.getSingleClassifierType(flexible));

        // Nullability does not affect constructor equality, but types with different constructors
        // compare unequal.
        assertTrue(context.areEqualTypeConstructors(string, context.withNullability(string, true)));
        assertFalse(context.areEqualTypeConstructors(string, boxOfStar));
        // An anonymous marker the context never created; the expected message joins its toString
        // and its class.
        TypeConstructorMarker foreign = new TypeConstructorMarker() {
        };
        String message = "ClassicTypeSystemContext couldn't handle: " + foreign + ", " + foreign.getClass();
        try {
            context.isEqualTypeConstructor(stringConstructor, foreign);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals(message, e.getMessage());
        }
        // With the arguments swapped the call must fail the same way, so the check covers both
        // positions.
        try {
            context.isEqualTypeConstructor(foreign, stringConstructor);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
