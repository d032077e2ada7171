package unnamed;

/**
 * Hears the ad SDK's events and tracks each.
 */
public final class SdkEventListener {

    public static final String EVENT_INIT = "sdk_init";
    public static final String EVENT_PRE_INIT = "sdk_pre_init";

    public static final SdkEventListener INSTANCE = new SdkEventListener();

    public void onEvent(String event) {
        EventTracker.track(event);
    }
}
