package unnamed;

/**
 * The app's switches: test mode (the ad SDK's, which its debug tool sets) and the debug tools
 * (on in a debug build).
 */
public final class AppFlags {

    public static boolean toolsEnabled = AppEnv.isDebug();

    private AppFlags() {
    }

    public static boolean isTestMode() {
        return AdConfigFlags.isTestMode();
    }
}
