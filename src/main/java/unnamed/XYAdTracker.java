package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * Tracks one loader's events for its chain's stats callback; the chain clears the callback when
 * it drops the loader.
 */
public class XYAdTracker {
    public StatsCallback callback;

    public XYAdTracker(StatsCallback callback) {
        this.callback = callback;
    }

    public void track(String event, AdLoader loader) {
        if (callback != null) {
            callback.onStats(event, loader);
        }
    }
}
