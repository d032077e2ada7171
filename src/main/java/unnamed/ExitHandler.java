package unnamed;

/**
 * What a page does when the user leaves the app from it.
 */
public interface ExitHandler {

    /** The page is going away. */
    void destroy();

    void handleExit(Callback callback);

    /** Hears that the app may exit now. */
    interface Callback {
    }
}
