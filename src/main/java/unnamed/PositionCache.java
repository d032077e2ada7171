package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * Keeps loaded ads of positions with their own slot, for the position's next handler.
 */
public interface PositionCache {

    void put(String key, AdLoader loader);
}
