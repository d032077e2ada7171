package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the start-up settings of the application, applied by InitTask.
 */
public final class InitManager {

    private static InitManager instance;

    private final Map<String, String> config = new HashMap<>();

    private InitManager() {
    }

    public static synchronized InitManager getInstance(Context context) {
        if (instance == null) {
            instance = new InitManager();
        }
        return instance;
    }

    public synchronized void init(Context context, Map<String, String> settings) {
        config.putAll(settings);
    }

    /** A copy of the settings applied so far. */
    public synchronized Map<String, String> getConfig() {
        return new HashMap<>(config);
    }
}
