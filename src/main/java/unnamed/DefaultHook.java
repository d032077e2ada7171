package unnamed;

/**
 * The app's error hook: logs the error.
 */
public final class DefaultHook {

    public static final DefaultHook INSTANCE = new DefaultHook();

    public void onError(Throwable error) {
        ErrorLogger.log("undelivered", error);
    }
}
