// Stand-in for kotlin-reflect's KotlinTypeMarker: a type, as the type system context sees it (renamed into package unnamed).
package unnamed;

public interface KotlinTypeMarker {
}
