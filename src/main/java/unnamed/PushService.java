package unnamed;

/**
 * The push service: the update it was last told of on the app's event bus.
 */
public final class PushService {

    /** The event bus key of push updates. */
    public static final String UPDATE_EVENT = "push_update";

    public static volatile String lastUpdate;

    private PushService() {
    }

    public static void onUpdate(String update) {
        lastUpdate = update;
    }
}
