package unnamed;

/**
 * The app's error hook: logs the error.
 */
public final class DefaultHook implements PluginHooks.Hook {

    public static final DefaultHook INSTANCE = new DefaultHook();

    @Override
    public void onError(Throwable error) {
        ErrorLogger.log("undelivered", error);
    }
}
