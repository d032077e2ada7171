package unnamed;

/**
 * The ad SDK's callback: hands each event to the app's listener on the main thread.
 */
public final class CallbackWrapper {

    private final SdkEventListener listener;

    public CallbackWrapper(SdkEventListener listener) {
        this.listener = listener;
    }

    public void onEvent(String event) {
        DelayedTasks.post(() -> listener.onEvent(event));
    }
}
