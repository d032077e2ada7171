// Stand-in for kotlin-reflect's marker of a type that bounds a type parameter (renamed into package
// unnamed).
package unnamed;

public interface TypeBound extends SimpleTypeMarker {
}
