// Stand-in for kotlin-reflect's computation of a refined lazy type (what LazyWrappedType.refine hands
// its new lazy type): computes the original type, then refines it.
package kotlin.reflect.jvm.internal.impl.types;

import unnamed.BaseKotlinType;
import unnamed.KotlinTypeRefiner;
import unnamed.LazyWrappedKotlinType;
import unnamed.TypeComputation;

public final class LazyWrappedType$refine$1 implements TypeComputation<BaseKotlinType> {
    private final KotlinTypeRefiner kotlinTypeRefiner;
    private final LazyWrappedKotlinType type;

    public LazyWrappedType$refine$1(KotlinTypeRefiner kotlinTypeRefiner, LazyWrappedKotlinType type) {
        this.kotlinTypeRefiner = kotlinTypeRefiner;
        this.type = type;
    }

    @Override
    public BaseKotlinType invoke() {
        return kotlinTypeRefiner.refineType(type.computation.invoke());
    }
}
