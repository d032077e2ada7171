package unnamed;

import android.content.Context;
import android.os.SystemClock;

/**
 * Takes a loaded ad into its loader (the ad to show, its price, how long the load took) and hands
 * it to the load's listener.
 */
public class AdResponseHandler {
    public final BaseAdLoader<?, ?> loader;
    public final AdLoadListener listener;

    public AdResponseHandler(BaseAdLoader<?, ?> loader, AdLoadListener listener, Context context) {
        this.loader = loader;
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public void onLoaded(AdResponse ad) {
        loader.adResponse = ad;
        loader.stats.priceInfo = ad.getAdInfo();
        loader.stats.setRequestTime(SystemClock.elapsedRealtime() - loader.loadTime);
        if (listener != null) {
            listener.onLoad(ad);
        }
    }
}
