package unnamed;

/**
 * What a page does when the user leaves the app from it.
 */
public interface ExitHandler {

    /** The page is going away. */
    void destroy();

    void handleExit(Callback callback);

    /** The caller of {@link #handleExit}; the handlers here need nothing of it. */
    interface Callback {
    }
}
