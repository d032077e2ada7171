package unnamed;

import android.app.Application;

/**
 * The ad SDK's debug tool of a debug build: it puts the SDK in test mode.
 */
public final class DebugToolFactory {

    private DebugToolFactory() {
    }

    /** Turns test mode on and gives back the application to register with the ad SDK. */
    public static Application create(Application application) {
        AdConfigFlags.testMode = true;
        return application;
    }
}
