package unnamed;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * Runs the ad SDK's tasks on the main thread: now, after a delay, or cancelled before they run.
 */
public final class Scheduler {

    private Scheduler() {
    }

    /** Runs the task now when on the main thread, else queues it there. */
    public static void runOnUiThread(Runnable task) {
        ThreadUtils.runOnUiThread(task);
    }

    public static void post(Runnable task) {
        ThreadUtils.getMainHandler().post(task);
    }

    public static void schedule(Runnable task, long delayMillis) {
        ThreadUtils.runOnUiThreadDelayed(task, delayMillis);
    }

    public static void cancel(Runnable task) {
        ThreadUtils.getMainHandler().removeCallbacks(task);
    }
}
