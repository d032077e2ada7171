// Stand-in for kotlin-reflect's Name: the name of a declaration (renamed into package unnamed).
package unnamed;

public interface UserDataMarker {
}
