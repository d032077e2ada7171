package unnamed;

/**
 * Whether the app needs an update, as the server last answered.
 */
public final class UpdateState {

    public static volatile boolean needUpdate;

    private UpdateState() {
    }

    public static void setNeedUpdate(boolean value) {
        needUpdate = value;
    }
}
