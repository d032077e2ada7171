package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands a shown meteor ad's page the callback of the loader that showed it: the loader registers
 * it under its key before starting the page, the page looks it up with the key from its extras.
 */
public final class AdCallbackRegistry {
    private static final AdCallbackRegistry INSTANCE = new AdCallbackRegistry();

    public final Map<String, AdEventCallback> callbacks = new ConcurrentHashMap<>();

    public static AdCallbackRegistry getInstance() {
        return INSTANCE;
    }

    public AdEventCallback getListener(String key) {
        return callbacks.get(key);
    }

    public void unregister(String key) {
        callbacks.remove(key);
    }
}
