package unnamed;

/**
 * Kept ads that handlers with the same shared key may use.
 */
public class SharedLoaderCache extends AdLoaderFactory {
}
