package unnamed;

/**
 * Handles the app's state changes posted on the event bus: each is tracked as an event.
 */
public final class StateHandlers {

    public static final String EVENT_STATE = "app_state";

    private StateHandlers() {
    }

    public static void onStateChanged(Integer state) {
        EventTracker.track(EVENT_STATE, String.valueOf(state));
    }
}
