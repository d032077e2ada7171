package unnamed;

import lombok.Getter;

/**
 * The app's switches for leaving it, read from the config the server last gave.
 */
public final class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return ConfigDataHolder.config.toJavaObject(Config.class);
    }

    @Getter
    public static class Config {
        /** Leaving the app first offers the widget, then the exit page. */
        public boolean exitInterceptEnabled;
        /** Leaving the app opens the exit page instead of an ad. */
        public boolean exitPageEnabled;
    }
}
