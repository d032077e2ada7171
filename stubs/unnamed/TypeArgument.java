// Stand-in for kotlin-reflect's TypeProjection (renamed into package unnamed): a type argument, its
// variance and its type, or a star.
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public final class TypeArgument implements TypeArgumentMarker {
    public final TypeVariance variance;
    public final BaseKotlinType type;
    public final boolean starProjection;

    public TypeArgument(TypeVariance variance, BaseKotlinType type, boolean starProjection) {
        this.variance = variance;
        this.type = type;
        this.starProjection = starProjection;
    }
}
