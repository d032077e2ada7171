// Stand-in for kotlin-reflect's default answers of the classic type system context (renamed into
// package unnamed): each reads the plain type model behind the markers (UnwrappedKotlinType,
// ClassicTypeConstructor, TypeArgument, TypeParameterDescriptor, TypeDataHolder).
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public final class TypeParameterUtils {

    private TypeParameterUtils() {
    }

    private static UnwrappedKotlinType unwrap(KotlinTypeMarker type) {
        return ((BaseKotlinType) type).unwrap();
    }

    private static UnwrappedKotlinType simple(SimpleTypeMarker type) {
        return (UnwrappedKotlinType) type;
    }

    /** The one simple type behind the type; none for a flexible type, which lies between two. */
    public static KotlinTypeMarker getSingleClassifierType(TypeSystemContext context, KotlinTypeMarker type) {
        UnwrappedKotlinType unwrapped = unwrap(type);
        return unwrapped.flexibleBounds == null ? unwrapped : null;
    }

    public static TypeArgumentMarker getArgument(TypeSystemContext context, KotlinTypeMarker type, int index) {
        return unwrap(type).getArguments().get(index);
    }

    /** The type constructor of a simple type. */
    public static TypeConstructorMarker typeConstructor(TypeSystemContext context, SimpleTypeMarker type) {
        return simple(type).typeConstructor;
    }

    public static boolean isMarkedNullable(TypeSystemContext context, KotlinTypeMarker type) {
        return unwrap(type).markedNullable;
    }

    /** The type parameter the constructor stands for, which holds its bound; none for a class. */
    public static TypeParameterMarker getTypeParameterClassifier(TypeSystemContext context, TypeConstructorMarker constructor) {
        return constructor instanceof TypeParameterDescriptor ? (TypeParameterDescriptor) constructor : null;
    }

    /** The upper bound of the type parameter a simple type stands for; none for a class type. */
    public static TypeBound getRepresentativeUpperBound(TypeSystemContext context, SimpleTypeMarker type) {
        TypeParameterMarker parameter = getTypeParameterClassifier(context, simple(type).typeConstructor);
        return parameter == null ? null : ((TypeParameterDescriptor) parameter).upperBound;
    }

    public static boolean areEqualTypeConstructors(TypeSystemContext context, SimpleTypeMarker first, SimpleTypeMarker second) {
        return context.isEqualTypeConstructor(simple(first).typeConstructor, simple(second).typeConstructor);
    }

    /** Whether the type carries the annotation. */
    public static boolean isTypeOfAnnotation(TypeSystemContext context, KotlinTypeMarker type, AnnotationMarker annotation) {
        return unwrap(type).getAnnotations().contains(annotation);
    }

    /** The simple type with the given nullability. */
    public static SimpleTypeMarker withNullability(TypeSystemContext context, SimpleTypeMarker type, boolean nullable) {
        UnwrappedKotlinType from = simple(type);
        return new UnwrappedKotlinType(from.getAnnotations(), from.typeConstructor, from.getArguments(), nullable,
                from.getMemberScope(), null);
    }

    public static boolean isCapturedType(TypeSystemContext context, SimpleTypeMarker type) {
        return simple(type).typeConstructor.kind == ClassicTypeConstructor.Kind.CAPTURED;
    }

    /** The type constructor of any type, under its wrappers. */
    public static TypeConstructorMarker getFunctionalSuperTypes(TypeSystemContext context, KotlinTypeMarker type) {
        return unwrap(type).typeConstructor;
    }

    /** The type a parameter takes as argument when none is given: its upper bound. */
    public static KotlinTypeMarker createTypeArgument(TypeSystemContext context, TypeParameterMarker parameter) {
        return ((TypeParameterDescriptor) parameter).upperBound;
    }

    /** The type under its delegating wrappers. */
    public static KotlinTypeMarker getUnsubstitutedUnderlyingType(TypeSystemContext context, KotlinTypeMarker type) {
        return unwrap(type);
    }

    public static boolean isStarProjection(TypeSystemContext context, TypeArgumentMarker argument) {
        return ((TypeArgument) argument).starProjection;
    }

    public static int argumentsCount(TypeSystemContext context, KotlinTypeMarker type) {
        return unwrap(type).getArguments().size();
    }

    public static boolean isInlineClass(TypeSystemContext context, TypeConstructorMarker constructor) {
        return ((ClassicTypeConstructor) constructor).kind == ClassicTypeConstructor.Kind.INLINE_CLASS;
    }

    /** The bounds of a flexible type; null for a type that is not flexible. */
    public static TypeDataHolder asCapturedType(TypeSystemContext context, KotlinTypeMarker type) {
        return unwrap(type).flexibleBounds;
    }

    public static TypeVariance getVariance(TypeSystemContext context, TypeArgumentMarker argument) {
        return ((TypeArgument) argument).variance;
    }

    public static KotlinTypeMarker getTypeArgumentType(TypeSystemContext context, TypeArgumentMarker argument) {
        return ((TypeArgument) argument).type;
    }

    public static boolean isNothingConstructor(TypeSystemContext context, SimpleTypeMarker type) {
        return simple(type).typeConstructor.kind == ClassicTypeConstructor.Kind.NOTHING;
    }

    /** The simple type of flexible bounds: the lower one. */
    public static SimpleTypeMarker createSimpleType(TypeSystemContext context, TypeDataHolder bounds) {
        return bounds.lowerBound;
    }

    public static SimpleTypeMarker lowerBoundIfFlexible(TypeSystemContext context, KotlinTypeMarker type) {
        UnwrappedKotlinType unwrapped = unwrap(type);
        return unwrapped.flexibleBounds == null ? unwrapped : unwrapped.flexibleBounds.lowerBound;
    }

    public static SimpleTypeMarker upperBoundIfFlexible(TypeSystemContext context, KotlinTypeMarker type) {
        UnwrappedKotlinType unwrapped = unwrap(type);
        return unwrapped.flexibleBounds == null ? unwrapped : unwrapped.flexibleBounds.upperBound;
    }

    /** A flexible type between the given bounds; it reads as its lower bound. */
    public static SimpleTypeMarker createFlexibleType(TypeSystemContext context, TypeDataHolder bounds) {
        UnwrappedKotlinType lower = bounds.lowerBound;
        return new UnwrappedKotlinType(lower.getAnnotations(), lower.typeConstructor, lower.getArguments(),
                lower.markedNullable, lower.getMemberScope(), bounds);
    }

    public static TypeParameterMarker getParameter(TypeSystemContext context, TypeConstructorMarker constructor, int index) {
        return ((ClassicTypeConstructor) constructor).parameters.get(index);
    }

    /** Whether the type can be written in code: a captured type cannot. */
    public static boolean isDenotable(TypeSystemContext context, KotlinTypeMarker type) {
        return unwrap(type).typeConstructor.kind != ClassicTypeConstructor.Kind.CAPTURED;
    }

    /** The type parameters a constructor declares of its own: none. */
    public static List<TypeParameterDescriptor> emptyList(OriginalDescriptor descriptor) {
        return Collections.emptyList();
    }
}
