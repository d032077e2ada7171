package unnamed;

import android.util.Log;

/**
 * The ad SDK's log; decode and format stand where it hid its strings and give them back unchanged.
 */
public final class AdLogger {

    public static final String TAG = "AdLogger";

    private AdLogger() {
    }

    public static String decode(String value) {
        return value;
    }

    public static String format(String value) {
        return value;
    }

    public static void log(String... parts) {
        Log.d(TAG, String.join(" ", parts));
    }

    public static void debug(String... parts) {
        Log.d(TAG, String.join(" ", parts));
    }

    public static void error(String... parts) {
        Log.e(TAG, String.join(" ", parts));
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Starts a message naming a value: the prefix, the value and the separator. */
    public static StringBuilder startMessage(String prefix, Object value, String separator) {
        return new StringBuilder(prefix).append(value).append(separator);
    }

    /** Ends a message begun by {@link #startMessage} with the value's class. */
    public static String finishMessage(Object value, StringBuilder message) {
        return message.append(value.getClass()).toString();
    }
}
