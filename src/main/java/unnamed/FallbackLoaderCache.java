package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * Kept ads standing in for positions that allow fallback ads, under the position's fallback id.
 */
public class FallbackLoaderCache extends AdLoaderFactory implements FallbackCache {

    public AdLoader findLoader(String fallbackId, AdLoader except, boolean readyOnly, boolean remove) {
        return find(fallbackId, except, readyOnly, remove, null);
    }
}
