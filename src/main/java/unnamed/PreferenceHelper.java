package unnamed;

/**
 * Writes a flag to the app's key-value store.
 */
public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    public static void putBoolean(String key, boolean value) {
        KvStore.instance.encode(key, value);
    }
}
