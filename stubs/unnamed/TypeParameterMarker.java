// Stand-in for kotlin-reflect's TypeParameterMarker: a type parameter, as the type system context sees it (renamed into package unnamed).
package unnamed;

public interface TypeParameterMarker {
}
