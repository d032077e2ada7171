package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's event bus: a channel per key. An observer hears, on the main thread, the last value
 * posted on its key and each one posted after; the app's observers have no owner and hear forever.
 */
public final class AppEventBus {

    /** The key of the app's state changes (Integer values). */
    public static final String EVENT_KEY = "app_state";

    public static final AppEventBus INSTANCE = new AppEventBus();

    public final Registry registry = new Registry();

    public static void observe(String key, LifecycleOwner owner, Observer<Object> observer) {
        INSTANCE.registry.subscribe(key, Object.class, owner, observer);
    }

    /** Posts a value on the key from any thread. */
    public static void post(String key, Object value) {
        INSTANCE.registry.channel(key).postValue(value);
    }

    public static final class Registry {

        private final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

        synchronized MutableLiveData<Object> channel(String key) {
            return channels.computeIfAbsent(key, name -> new MutableLiveData<>());
        }

        /** Subscribes the observer to the key's values, each cast to the type. */
        public <T> void subscribe(String key, Class<T> type, LifecycleOwner owner, Observer<T> observer) {
            channel(key).observeForever(value -> observer.onChanged(type.cast(value)));
        }
    }
}
