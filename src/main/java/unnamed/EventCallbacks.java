package unnamed;

/**
 * Callbacks that hear the events of the app's modules.
 */
public final class EventCallbacks {

    private EventCallbacks() {
    }

    /** Hears an error event of a module. */
    public interface ErrorCallback {

        void onEventReceived(Event event);
    }
}
