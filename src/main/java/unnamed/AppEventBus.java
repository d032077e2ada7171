package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's event bus: a channel per key. An observer hears the values posted on its key on the
 * main thread, while its owner is active (always, without an owner), the last one first.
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
            MutableLiveData<Object> channel = channels.get(key);
            if (channel == null) {
                channel = new MutableLiveData<>();
                channels.put(key, channel);
            }
            return channel;
        }

        /** Subscribes the observer to the key's values, each cast to the type. */
        public <T> void subscribe(String key, Class<T> type, LifecycleOwner owner, Observer<T> observer) {
            Observer<Object> typed = value -> observer.onChanged(type.cast(value));
            if (owner == null) {
                channel(key).observeForever(typed);
            } else {
                channel(key).observe(owner, typed);
            }
        }
    }
}
