// Stand-in for kotlin-reflect's SimpleTypeMarker (renamed into package unnamed): a type that is not
// wrapped, as the type system context sees it.
package unnamed;

public interface SimpleTypeMarker extends KotlinTypeMarker {
}
