package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * A meteor ad that shows as a view inside the app's own slot: the slot gives it its ad, its
 * listener and the ad service it reports to, places the view it creates and passes on the
 * slot's pause and resume.
 */
public abstract class BaseAdView {

    /** Hears the ad view. */
    public interface Listener {
        void onAdClicked();

        void onAdClosed();

        void onError(int code, String message);

        /** The view's numbered events (1000 shown, 1001 landing shown, 1030 click sent, 1010 click could not open). */
        void onEvent(int event, Bundle extra);

        void onVideoComplete();
    }

    /** The ad service of the slot: told when the ad is ready, and of its failures. */
    public interface AdService {
        void onLoaded();

        void report(int code, String message);
    }

    protected final SplashAdInfo adInfo;
    public Listener listener;
    public AdService adService;

    protected BaseAdView(SplashAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public SplashAdInfo getAdInfo() {
        return adInfo;
    }

    public Listener getListener() {
        return listener;
    }

    public AdService getAdService() {
        return adService;
    }

    public int getAdType() {
        return adInfo == null ? 0 : adInfo.getAdType();
    }

    public abstract View createView(Context context, ViewGroup parent);

    /** The slot has the ad it shows next: this one is done. */
    public abstract void onAdLoaded();

    public abstract void onResume();

    public abstract void onPause();
}
