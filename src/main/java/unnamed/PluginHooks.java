package unnamed;

/**
 * The hook that errors go to when nobody else takes them (a server call's error without a
 * response to hear it).
 */
public final class PluginHooks {

    public static volatile DefaultHook hook;

    private PluginHooks() {
    }

    public static void install(DefaultHook errorHook) {
        hook = errorHook;
    }

    public static void onError(Throwable error) {
        DefaultHook current = hook;
        if (current != null) {
            current.onError(error);
        }
    }
}
