/*
 * Keeps the ads flag and the application from construction until it runs, then starts the ad SDK
 * through a new ModuleInitializer.
 */
package unnamed;

import android.app.Application;

/**
 * The start-up's delayed step: starts the ad SDK ({@link AppInitService#initSdk}).
 */
public class InitDelayedRunnable implements Runnable {

    private final boolean areAdsEnabled;
    private final Application application;

    public InitDelayedRunnable(boolean areAdsEnabled, Application application) {
        this.areAdsEnabled = areAdsEnabled;
        this.application = application;
    }

    @Override
    public void run() {
        new ModuleInitializer().initSdk(application, areAdsEnabled);
    }
}
