package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the ad SDK's tasks on the main thread: now, after a delay, or cancelled before they run.
 */
public final class Scheduler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Scheduler() {
    }

    /** Runs the task now when on the main thread, else queues it there. */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            HANDLER.post(task);
        }
    }

    public static void post(Runnable task) {
        HANDLER.post(task);
    }

    public static void schedule(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }

    public static void cancel(Runnable task) {
        HANDLER.removeCallbacks(task);
    }
}
