/*
 * Thin forwards: argument checks go to Preconditions, delayed tasks to the main-thread handler of
 * DelayedTasks.
 */
package unnamed;

/**
 * Argument checks and main-thread posting.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        DelayedTasks.postDelayed(task, delayMillis);
    }
}
