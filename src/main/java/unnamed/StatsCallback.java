package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * Hears each tracked event of a chain's loaders (show, click, close...).
 */
public interface StatsCallback {

    void onStats(String event, AdLoader loader);
}
