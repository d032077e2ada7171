// Stand-in for kotlin-reflect's NameResolver: the string table a serialized declaration reads its names from (renamed into package unnamed).
package unnamed;

public interface NameResolver {
}
