package unnamed;

import android.app.Activity;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Whether a shown ad's task has ended: its tag was marked finished when the ad closed.
 */
public final class TaskChecker {

    private static final Set<String> FINISHED = ConcurrentHashMap.newKeySet();

    private TaskChecker() {
    }

    public static void finish(String tag) {
        if (tag != null) {
            FINISHED.add(tag);
        }
    }

    public static boolean isFinished(Activity page, String tag) {
        return FINISHED.contains(tag);
    }
}
