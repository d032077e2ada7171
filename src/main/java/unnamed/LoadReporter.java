package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * Reports how a loader's load ended (its error text when it failed), once per loader.
 */
public class LoadReporter {

    public void report(String key, AdLoader loader) {
        AdState state = loader.getStatisticsAdBean();
        state.setReported(true);
        EventTracker.track("ad_load", "key", key, "source", loader.getSourceInfo().getSourceType(),
                "error", loader.errorMessage, "ecpm", String.valueOf(loader.getEcpm()),
                "cost", String.valueOf(state.getLoadCost()));
    }
}
