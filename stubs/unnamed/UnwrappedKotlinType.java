// Stand-in for kotlin-reflect's unwrapped type (renamed into package unnamed): a type constructor
// applied to arguments, nullable or not, with its annotations and member scope; a flexible type also
// holds the two bounds it lies between.
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public class UnwrappedKotlinType extends BaseKotlinType implements SimpleTypeMarker, TypeBound {
    private final Annotations annotations;
    public final ClassicTypeConstructor typeConstructor;
    private final List<TypeArgument> arguments;
    public final boolean markedNullable;
    private final MemberScope memberScope;
    /** The bounds of a flexible type; null for a type that is not flexible. */
    public final TypeDataHolder flexibleBounds;

    public UnwrappedKotlinType(Annotations annotations, ClassicTypeConstructor typeConstructor,
                               List<TypeArgument> arguments, boolean markedNullable,
                               MemberScope memberScope, TypeDataHolder flexibleBounds) {
        super(null);
        this.annotations = annotations;
        this.typeConstructor = typeConstructor;
        this.arguments = arguments;
        this.markedNullable = markedNullable;
        this.memberScope = memberScope;
        this.flexibleBounds = flexibleBounds;
    }

    @Override
    public BuiltInsProvider getBuiltIns() {
        return typeConstructor.builtIns;
    }

    @Override
    public Annotations getAnnotations() {
        return annotations;
    }

    @Override
    public List<TypeArgument> getArguments() {
        return arguments;
    }

    @Override
    public MemberScope getMemberScope() {
        return memberScope;
    }

    @Override
    public UnwrappedKotlinType unwrap() {
        return this;
    }

    @Override
    public boolean isError() {
        return typeConstructor.kind == ClassicTypeConstructor.Kind.ERROR;
    }

    /** A type that wraps nothing has nothing to refine. */
    @Override
    public BaseKotlinType refine(KotlinTypeRefiner kotlinTypeRefiner) {
        return this;
    }
}
