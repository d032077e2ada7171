package unnamed;

import android.app.Activity;

/**
 * Whether an activity can still take part: not gone, finishing or destroyed.
 */
public final class ActivityChecker {

    private ActivityChecker() {
    }

    public static boolean isFinishing(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
