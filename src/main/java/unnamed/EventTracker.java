package unnamed;

import android.util.Log;

import java.util.Arrays;

/**
 * Tracks an analytics event with its name and its key-value pairs.
 */
public final class EventTracker {

    public static final String TAG = "EventTracker";

    private EventTracker() {
    }

    public static void track(String event, String... params) {
        Log.i(TAG, event + " " + Arrays.toString(params));
    }
}
