/*
 * Supplies the operations of TypeSystemContext through one shared instance that holds no state.
 * Every operation except isEqualTypeConstructor forwards to the static method of
 * TypeParameterUtils with the same name. Each call passes this instance as the first argument,
 * followed by the caller's markers and indices unchanged. isEqualTypeConstructor is decided here
 * and accepts only ClassicTypeConstructor arguments, so other constructor kinds fail instead of
 * comparing as unequal. The class declares no fields besides INSTANCE, so one object can serve
 * every caller.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassicTypeSystemContext implements TypeSystemContext {
    /**
     * Shared instance; the class keeps no per-object state, so every caller can use this one
     * object.
     */
    @NotNull
    public static final ClassicTypeSystemContext INSTANCE = new ClassicTypeSystemContext();

    /**
     * The result is declared nullable, so callers must handle null.
     */
    @Override
    @Nullable
    public KotlinTypeMarker getSingleClassifierType(@NotNull KotlinTypeMarker kotlinTypeMarker) {
        return TypeParameterUtils.getSingleClassifierType(this, kotlinTypeMarker);
    }

    /**
     * The index is passed through as given; this method does no range check of its own.
     */
    @Override
    @NotNull
    public TypeArgumentMarker getArgument(@NotNull KotlinTypeMarker kotlinTypeMarker, int index) {
        return TypeParameterUtils.getArgument(this, kotlinTypeMarker, index);
    }

    @Override
    @NotNull
    public TypeConstructorMarker typeConstructor(@NotNull SimpleTypeMarker simpleTypeMarker) {
        return TypeParameterUtils.typeConstructor(this, simpleTypeMarker);
    }

    @Override
    public boolean isMarkedNullable(@NotNull KotlinTypeMarker kotlinTypeMarker) {
        return TypeParameterUtils.isMarkedNullable(this, kotlinTypeMarker);
    }

    /**
     * The result is declared nullable, so callers must handle null.
     */
    @Override
    @Nullable
    public TypeParameterMarker getTypeParameterClassifier(@NotNull TypeConstructorMarker typeConstructorMarker) {
        return TypeParameterUtils.getTypeParameterClassifier(this, typeConstructorMarker);
    }

    /**
     * The result is declared nullable, so callers must handle null.
     */
    @Override
    @Nullable
    public TypeBound getRepresentativeUpperBound(@NotNull SimpleTypeMarker simpleTypeMarker) {
        return TypeParameterUtils.getRepresentativeUpperBound(this, simpleTypeMarker);
    }

    @Override
    public boolean areEqualTypeConstructors(@NotNull SimpleTypeMarker simpleTypeMarker, @NotNull SimpleTypeMarker simpleTypeMarker2) {
        return TypeParameterUtils.areEqualTypeConstructors(this, simpleTypeMarker, simpleTypeMarker2);
    }

    public boolean isTypeOfAnnotation(@NotNull KotlinTypeMarker receiver, @NotNull AnnotationMarker annotationMarker) {
        return TypeParameterUtils.isTypeOfAnnotation(this, receiver, annotationMarker);
    }

    @Override
    @NotNull
    public SimpleTypeMarker withNullability(@NotNull SimpleTypeMarker simpleTypeMarker, boolean nullable) {
        return TypeParameterUtils.withNullability(this, simpleTypeMarker, nullable);
    }

    @Override
    public boolean isCapturedType(@NotNull SimpleTypeMarker simpleTypeMarker) {
        return TypeParameterUtils.isCapturedType(this, simpleTypeMarker);
    }

    @Override
    @NotNull
    public TypeConstructorMarker getFunctionalSuperTypes(@NotNull KotlinTypeMarker receiver) {
        return TypeParameterUtils.getFunctionalSuperTypes(this, receiver);
    }

    @Override
    @NotNull
    public KotlinTypeMarker createTypeArgument(@NotNull TypeParameterMarker receiver) {
        return TypeParameterUtils.createTypeArgument(this, receiver);
    }

    @Override
    @NotNull
    public KotlinTypeMarker getUnsubstitutedUnderlyingType(@NotNull KotlinTypeMarker kotlinTypeMarker) {
        return TypeParameterUtils.getUnsubstitutedUnderlyingType(this, kotlinTypeMarker);
    }

    @Override
    public boolean isStarProjection(@NotNull TypeArgumentMarker typeArgumentMarker) {
        return TypeParameterUtils.isStarProjection(this, typeArgumentMarker);
    }

    /**
     * Equality is tested with Intrinsics.areEqual only when both markers are
     * ClassicTypeConstructor. If c1 is another kind, an IllegalArgumentException naming c1 is
     * thrown before c2 is checked. If only c2 is another kind, the message names c2.
     */
    @Override
    public boolean isEqualTypeConstructor(@NotNull TypeConstructorMarker c1, @NotNull TypeConstructorMarker c2) {
        if (c1 instanceof ClassicTypeConstructor) {
            if (c2 instanceof ClassicTypeConstructor) {
                return Intrinsics.areEqual(c1, c2);
            }
            String message = AdLogger.finishMessage(c2, AdLogger.startMessage("ClassicTypeSystemContext couldn't handle: ", c2, ", "));
            throw new IllegalArgumentException(message);
        } else {
            String message = AdLogger.finishMessage(c1, AdLogger.startMessage("ClassicTypeSystemContext couldn't handle: ", c1, ", "));
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Both this count and the index given to getArgument are resolved by TypeParameterUtils for
     * the same marker.
     */
    @Override
    public int argumentsCount(@NotNull KotlinTypeMarker kotlinTypeMarker) {
        return TypeParameterUtils.argumentsCount(this, kotlinTypeMarker);
    }

    @Override
    public boolean isInlineClass(@NotNull TypeConstructorMarker typeConstructorMarker) {
        return TypeParameterUtils.isInlineClass(this, typeConstructorMarker);
    }

    /**
     * The result is declared nullable, so callers must check it before use.
     */
    @Override
    @Nullable
    public TypeDataHolder asCapturedType(@NotNull KotlinTypeMarker kotlinTypeMarker) {
        return TypeParameterUtils.asCapturedType(this, kotlinTypeMarker);
    }

    @Override
    @NotNull
    public TypeVariance getVariance(@NotNull TypeArgumentMarker typeArgumentMarker) {
        return TypeParameterUtils.getVariance(this, typeArgumentMarker);
    }

    @Override
    @NotNull
    public KotlinTypeMarker getTypeArgumentType(@NotNull TypeArgumentMarker typeArgumentMarker) {
        return TypeParameterUtils.getTypeArgumentType(this, typeArgumentMarker);
    }

    @Override
    public boolean isNothingConstructor(@NotNull SimpleTypeMarker simpleTypeMarker) {
        return TypeParameterUtils.isNothingConstructor(this, simpleTypeMarker);
    }

    @Override
    @NotNull
    public SimpleTypeMarker createSimpleType(@NotNull TypeDataHolder typeDataHolder) {
        return TypeParameterUtils.createSimpleType(this, typeDataHolder);
    }

    /**
     * Declared nullable, unlike upperBoundIfFlexible, so callers must null-check the lower bound
     * before use.
     */
    @Override
    @Nullable
    public SimpleTypeMarker lowerBoundIfFlexible(@NotNull KotlinTypeMarker kotlinTypeMarker) {
        return TypeParameterUtils.lowerBoundIfFlexible(this, kotlinTypeMarker);
    }

    @Override
    @NotNull
    public SimpleTypeMarker upperBoundIfFlexible(@NotNull KotlinTypeMarker receiver) {
        return TypeParameterUtils.upperBoundIfFlexible(this, receiver);
    }

    /**
     * Returns a SimpleTypeMarker and takes the same TypeDataHolder kind as createSimpleType.
     */
    @Override
    @NotNull
    public SimpleTypeMarker createFlexibleType(@NotNull TypeDataHolder typeDataHolder) {
        return TypeParameterUtils.createFlexibleType(this, typeDataHolder);
    }

    @Override
    @NotNull
    public TypeParameterMarker getParameter(@NotNull TypeConstructorMarker typeConstructorMarker, int index) {
        // The index is passed through unchanged; this method does no range check of its own.
        return TypeParameterUtils.getParameter(this, typeConstructorMarker, index);
    }

    @Override
    public boolean isDenotable(@NotNull KotlinTypeMarker receiver) {
        return TypeParameterUtils.isDenotable(this, receiver);
    }
}
