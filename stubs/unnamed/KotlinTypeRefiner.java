// Stand-in for kotlin-reflect's KotlinTypeRefiner (renamed into package unnamed): gives a type as the
// refiner sees it.
package unnamed;

public class KotlinTypeRefiner {

    /** Each type knows how to refine itself for a refiner. */
    public BaseKotlinType refineType(BaseKotlinType type) {
        return type.refine(this);
    }
}
