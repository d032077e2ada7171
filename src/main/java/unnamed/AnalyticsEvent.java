package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An analytics event being filled with its values, then tracked now ({@link #send}) or from the
 * main thread's queue ({@link #post}).
 */
public final class AnalyticsEvent {
    private final String name;
    private final List<String> params = new ArrayList<>();

    public AnalyticsEvent(String name) {
        this.name = name;
    }

    public void putInt(String key, int value) {
        putString(key, String.valueOf(value));
    }

    public void putLong(String key, long value) {
        putString(key, String.valueOf(value));
    }

    public void putDouble(String key, double value) {
        putString(key, String.valueOf(value));
    }

    public void putString(String key, String value) {
        params.add(key);
        params.add(value);
    }

    public void send() {
        EventTracker.track(name, params.toArray(new String[0]));
    }

    public void post() {
        DelayedTasks.post(this::send);
    }
}
