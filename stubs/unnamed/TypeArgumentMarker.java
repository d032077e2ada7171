// Stand-in for kotlin-reflect's TypeArgumentMarker: a type argument, as the type system context sees it (renamed into package unnamed).
package unnamed;

public interface TypeArgumentMarker {
}
