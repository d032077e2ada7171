package unnamed;

/**
 * Whether the ad SDK has been started ({@link AdConfigFlags#init}).
 */
public final class LaunchState {

    static volatile boolean initialized;

    private LaunchState() {
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
