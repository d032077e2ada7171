// Stand-in for kotlin-reflect's TypeSystemContext (renamed into package unnamed): the questions a
// type checker asks about types, arguments, constructors and parameters.
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

/**
 * Every method is abstract, so each answer comes from an implementing class; TypeParameterUtils
 * has a static counterpart, taking this context first, for all but isEqualTypeConstructor, which
 * its areEqualTypeConstructors calls back on.
 */
public interface TypeSystemContext {

    KotlinTypeMarker getSingleClassifierType(KotlinTypeMarker kotlinTypeMarker);

    TypeArgumentMarker getArgument(KotlinTypeMarker kotlinTypeMarker, int index);

    TypeConstructorMarker typeConstructor(SimpleTypeMarker simpleTypeMarker);

    boolean isMarkedNullable(KotlinTypeMarker kotlinTypeMarker);

    TypeParameterMarker getTypeParameterClassifier(TypeConstructorMarker typeConstructorMarker);

    TypeBound getRepresentativeUpperBound(SimpleTypeMarker simpleTypeMarker);

    boolean areEqualTypeConstructors(SimpleTypeMarker simpleTypeMarker, SimpleTypeMarker simpleTypeMarker2);

    SimpleTypeMarker withNullability(SimpleTypeMarker simpleTypeMarker, boolean nullable);

    boolean isCapturedType(SimpleTypeMarker simpleTypeMarker);

    TypeConstructorMarker getFunctionalSuperTypes(KotlinTypeMarker receiver);

    KotlinTypeMarker createTypeArgument(TypeParameterMarker receiver);

    KotlinTypeMarker getUnsubstitutedUnderlyingType(KotlinTypeMarker kotlinTypeMarker);

    boolean isStarProjection(TypeArgumentMarker typeArgumentMarker);

    boolean isEqualTypeConstructor(TypeConstructorMarker c1, TypeConstructorMarker c2);

    int argumentsCount(KotlinTypeMarker kotlinTypeMarker);

    boolean isInlineClass(TypeConstructorMarker typeConstructorMarker);

    TypeDataHolder asCapturedType(KotlinTypeMarker kotlinTypeMarker);

    TypeVariance getVariance(TypeArgumentMarker typeArgumentMarker);

    KotlinTypeMarker getTypeArgumentType(TypeArgumentMarker typeArgumentMarker);

    boolean isNothingConstructor(SimpleTypeMarker simpleTypeMarker);

    SimpleTypeMarker createSimpleType(TypeDataHolder typeDataHolder);

    SimpleTypeMarker lowerBoundIfFlexible(KotlinTypeMarker kotlinTypeMarker);

    SimpleTypeMarker upperBoundIfFlexible(KotlinTypeMarker receiver);

    SimpleTypeMarker createFlexibleType(TypeDataHolder typeDataHolder);

    TypeParameterMarker getParameter(TypeConstructorMarker typeConstructorMarker, int index);

    boolean isDenotable(KotlinTypeMarker receiver);
}
