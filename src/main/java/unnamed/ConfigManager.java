package unnamed;

import lombok.Getter;

/**
 * The app's switches for leaving it.
 */
public final class ConfigManager {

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

    @Getter
    public static class Config {
        /** Leaving the app first offers the widget, then the exit page. */
        public boolean exitInterceptEnabled;
        /** Leaving the app opens the exit page instead of an ad. */
        public boolean exitPageEnabled;
    }
}
