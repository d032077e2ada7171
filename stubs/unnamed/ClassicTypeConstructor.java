// Stand-in for kotlin-reflect's type constructor (renamed into package unnamed): the classifier types
// are built on, its kind, its type parameters and the built-ins it belongs to.
package unnamed;

import java.util.List;

public class ClassicTypeConstructor implements TypeConstructorMarker {

    public enum Kind { CLASS, INLINE_CLASS, NOTHING, CAPTURED, ERROR, TYPE_PARAMETER }

    public final Kind kind;
    public final List<TypeParameterDescriptor> parameters;
    public final BuiltInsProvider builtIns;

    public ClassicTypeConstructor(Kind kind, List<TypeParameterDescriptor> parameters, BuiltInsProvider builtIns) {
        this.kind = kind;
        this.parameters = parameters;
        this.builtIns = builtIns;
    }
}
