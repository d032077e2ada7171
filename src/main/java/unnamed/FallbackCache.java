package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * Keeps loaded ads that may stand in for a position whose config allows fallback ads.
 */
public interface FallbackCache {

    void put(String key, AdLoader loader);
}
