package unnamed;

import android.app.Application;

/**
 * Starts the ad SDK late, after it was only pre-started: once the current start-up work is done,
 * with the params it was pre-started with.
 */
public final class LateInitializer {

    private LateInitializer() {
    }

    public static void init(Application application) {
        DelayedTasks.post(() -> {
            if (!LaunchState.isInitialized()) {
                AdConfigFlags.init(application, AdConfigFlags.params);
            }
        });
    }
}
