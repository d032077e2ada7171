/*
 * Typed wrappers over the shared KvStore.instance: each put encodes one boolean, int or long under
 * its key. Each get hands the caller's default to the matching decode call and returns its result,
 * so callers never hold the store themselves.
 */
package unnamed;

/**
 * Reads and writes single keys of the app's key-value store.
 */
public final class SpUtils {

    private SpUtils() {
    }

    public static void putBoolean(String key, boolean value) {
        KvStore.instance.encode(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return KvStore.instance.decodeBool(key, defValue);
    }

    public static void putInt(String key, int value) {
        KvStore.instance.encode(key, value);
    }

    public static int getInt(String key, int defValue) {
        return KvStore.instance.decodeInt(key, defValue);
    }

    public static void putLong(String key, long value) {
        KvStore.instance.encode(key, value);
    }

    public static long getLong(String key, long defValue) {
        return KvStore.instance.decodeLong(key, defValue);
    }
}
