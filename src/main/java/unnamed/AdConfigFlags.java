package unnamed;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The ad SDK's set-up: the application it runs in, the params it was started with, and its
 * encryption of reported data.
 */
public final class AdConfigFlags {

    /** The params the SDK was started or pre-started with. */
    public static volatile SdkParams params;

    /** Registers the application the SDK runs in (the one {@link #getContext()} gives). */
    public static void register(Application application) {
        Utils.init(application);
    }

    /** Starts the SDK: ads can be loaded from now on. */
    public static void init(Application application, SdkParams sdkParams) {
        register(application);
        params = sdkParams;
        LaunchState.initialized = true;
        sdkParams.callback.onEvent(SdkEventListener.EVENT_INIT);
    }

    /** Prepares the SDK with its params without starting it (ads are not enabled yet). */
    public static void preInit(Application application, SdkParams sdkParams) {
        register(application);
        params = sdkParams;
        sdkParams.callback.onEvent(SdkEventListener.EVENT_PRE_INIT);
    }

    /** The text encrypted by {@link AesCipher} as UTF-8, or null when it can't be encrypted. */
    public static String encrypt(String text) {
        try {
            return AesCipher.getInstance().encrypt(text, "UTF-8");
        } catch (Exception e) {
            ErrorLogger.log("encrypt", e);
            return null;
        }
    }

    /** Test mode: the debug tool's simulated ad sources apply. */
    public static volatile boolean testMode;

    public static boolean isTestMode() {
        return testMode;
    }

    /** The application the ad SDK runs in. */
    public static Context getContext() {
        return Utils.getApp();
    }
}
