package unnamed;

/**
 * The hook that errors go to when nobody else takes them (a server call's error without a
 * response to hear it).
 */
public final class PluginHooks {

    public interface Hook {
        void onError(Throwable error);
    }

    public static volatile Hook hook;

    private PluginHooks() {
    }

    public static void install(Hook errorHook) {
        hook = errorHook;
    }

    public static void onError(Throwable error) {
        Hook current = hook;
        if (current != null) {
            current.onError(error);
        }
    }
}
