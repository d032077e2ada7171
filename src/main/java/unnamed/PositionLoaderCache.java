package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * Kept ads of positions, under the position's cache key (its id): one instance for positions
 * with their own slot, one for the default slots.
 */
public class PositionLoaderCache extends AdLoaderFactory implements PositionCache {

    /** The best kept ad for the position; {@code slotSpecific} names which instance is asked. */
    public AdLoader findLoaderForPosition(PositionConfigBean config, AdLoader except, boolean slotSpecific,
                                          boolean readyOnly, boolean remove) {
        return findLoaderForPosition(config, except, readyOnly, remove);
    }

    public AdLoader findLoaderForPosition(PositionConfigBean config, AdLoader except, boolean readyOnly, boolean remove) {
        return findLoader(config.getPositionId(), except, readyOnly, remove);
    }

    /** The best kept ad under the cache key, from the given source when one is named. */
    public AdLoader findCachedLoader(String cacheKey, String positionId, String sourceKey, AdLoader except,
                                     boolean readyOnly, boolean slotSpecific, boolean remove) {
        return find(cacheKey, except, readyOnly, remove, sourceKey);
    }
}
