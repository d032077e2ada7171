package unnamed;

/**
 * Turns on settings of the app, one key each, in the key-value store.
 */
public final class SettingsHelper {

    private SettingsHelper() {
    }

    public static void save(String key) {
        SpUtils.putBoolean(key, true);
    }
}
