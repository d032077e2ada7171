package unnamed;

/**
 * Checks that throw when a state or an argument is wrong.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** The application, checked to be there (for the ad SDK to register). */
    public static android.app.Application forApplication(android.app.Application application) {
        if (application == null) {
            throw new NullPointerException("application");
        }
        return application;
    }

    /** Runs the task on the main thread. */
    public static void execute(Runnable task) {
        DelayedTasks.post(task);
    }
}
