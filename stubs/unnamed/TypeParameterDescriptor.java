// Stand-in for kotlin-reflect's TypeParameterDescriptor (renamed into package unnamed): a type
// parameter, the classifier of the types that stand for it, bounded above by one type.
package unnamed;

import java.util.Collections;

public final class TypeParameterDescriptor extends ClassicTypeConstructor implements TypeParameterMarker {
    public final UnwrappedKotlinType upperBound;

    public TypeParameterDescriptor(UnwrappedKotlinType upperBound) {
        super(Kind.TYPE_PARAMETER, Collections.emptyList(), upperBound.getBuiltIns());
        this.upperBound = upperBound;
    }
}
