package unnamed;

/**
 * Kept ads standing in for positions that allow fallback ads, under the position's fallback id.
 */
public class FallbackLoaderCache extends AdLoaderFactory implements FallbackCache {
}
