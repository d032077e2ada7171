// Stand-in for kotlin-reflect's flexible type data (renamed into package unnamed): the lower and the
// upper bound a flexible type lies between.
package unnamed;

public final class TypeDataHolder {
    public final UnwrappedKotlinType lowerBound;
    public final UnwrappedKotlinType upperBound;

    public TypeDataHolder(UnwrappedKotlinType lowerBound, UnwrappedKotlinType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
