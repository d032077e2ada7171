package unnamed;

/**
 * How the app is being left: {@link #directExit} skips the exit intercept (the widget offer and
 * exit page).
 */
public final class ExitFlags {

    public static boolean directExit;

    private ExitFlags() {
    }
}
