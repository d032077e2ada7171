package unnamed;

import android.app.Activity;

/**
 * Finishes a screen when run, after the delay it was posted with.
 */
public final class DelayedFinishRunnable implements Runnable {

    public final Activity activity;

    public DelayedFinishRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
