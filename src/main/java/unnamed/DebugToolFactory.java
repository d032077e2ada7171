package unnamed;

import android.app.Application;
import android.os.StrictMode;

/**
 * Turns on the debug tools: StrictMode logs what the main thread should not do (disk, network).
 */
public final class DebugToolFactory {

    private DebugToolFactory() {
    }

    /** Turns the tools on and gives back the application to register with the ad SDK. */
    public static Application create(Application application) {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
        return application;
    }
}
