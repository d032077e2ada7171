// Stand-in for kotlin-reflect's TypeConstructorMarker: a type constructor, as the type system context sees it (renamed into package unnamed).
package unnamed;

public interface TypeConstructorMarker {
}
