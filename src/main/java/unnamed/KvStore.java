/*
 * Every write commits at once and returns whether it was stored; every read goes through decode,
 * which checks the stored value's class against the type asked for.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's key-value store, one SharedPreferences file of the application. A key that holds a
 * value of another type reads as the default it is asked with.
 */
public final class KvStore {

    private static final String NAME = "app_kv";

    public static final KvStore instance = new KvStore();

    private KvStore() {
    }

    private SharedPreferences prefs() {
        // Looked up on each call through Utils.getApp(), so Utils must have the application before
        // the store is first used.
        return Utils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public boolean encode(String key, long value) {
        // commit() writes on the calling thread and waits for the disk; false means the value was
        // not saved.
        return prefs().edit().putLong(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public long decodeLong(String key, long defaultValue) {
        return decode(key, Long.class, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return decode(key, Integer.class, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return decode(key, Boolean.class, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return decode(key, String.class, defaultValue);
    }

    private <T> T decode(String key, Class<T> type, T defaultValue) {
        // Reads the file's whole map on each call; a missing key gives null, which matches no
        // type, so the default comes back.
        Object value = prefs().getAll().get(key);
        // No conversion between types: after encode(key, 5) stores an Integer, decodeLong(key, 0)
        // returns 0, since an Integer is not a Long.
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }
}
