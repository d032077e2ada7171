package unnamed;

/**
 * The app's switches for leaving it, as the key-value store holds them.
 */
public final class ConfigManager {

    public static final String KEY_EXIT_INTERCEPT = "KEY_EXIT_INTERCEPT_ENABLED";
    public static final String KEY_EXIT_PAGE = "KEY_EXIT_PAGE_ENABLED";

    private static final ConfigManager INSTANCE = new ConfigManager();
    private final Config config = new Config();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        /** Leaving the app first offers the widget, then the exit page. */
        public boolean isExitInterceptEnabled() {
            return SpUtils.getBoolean(KEY_EXIT_INTERCEPT, false);
        }

        /** Leaving the app opens the exit page instead of an ad. */
        public boolean isExitPageEnabled() {
            return SpUtils.getBoolean(KEY_EXIT_PAGE, false);
        }
    }
}
