package unnamed;

/**
 * The app's key-value store as the start-up code reads it.
 */
public final class Prefs {

    public static final KvStore mmkv = KvStore.instance;

    private Prefs() {
    }

    public static long getLong(String key, long defValue) {
        return mmkv.decodeLong(key, defValue);
    }
}
