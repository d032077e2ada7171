/*
 * Relays activity lifecycle callbacks to the listeners in AppLifecycleHelper.listeners, in list
 * order. Only created, started, stopped and destroyed are forwarded; resumed, paused and
 * save-state calls are dropped, so listeners never learn of them.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Hands the lifecycle of every activity of the app to the AppLifecycleHelper listeners. The
 * Application registers it once at start.
 */
public final class AppLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The static list is read again at each callback, so listeners added or removed later take
        // part from the next lifecycle event on.
        for (AppLifecycleHelper.ActivityListener listener : AppLifecycleHelper.listeners) {
            listener.onActivityCreated(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (AppLifecycleHelper.ActivityListener listener : AppLifecycleHelper.listeners) {
            listener.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (AppLifecycleHelper.ActivityListener listener : AppLifecycleHelper.listeners) {
            listener.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // A listener that throws ends the loop, and the listeners after it miss this event.
        for (AppLifecycleHelper.ActivityListener listener : AppLifecycleHelper.listeners) {
            listener.onActivityDestroyed(activity);
        }
    }
}
