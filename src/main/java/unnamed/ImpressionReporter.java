package unnamed;

import android.os.SystemClock;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Timer;

/**
 * Measures how long a shown ad stays on screen: a {@link PeriodicTimerTask} checks every second,
 * for at most ten minutes, whether the ad's task ended, and then reports the impression.
 */
public final class ImpressionReporter {

    public static final int INTERVAL_MILLIS = 1000;
    public static final int MAX_RUNS = 600;

    private ImpressionReporter() {
    }

    /** Starts watching a loader's shown ad; gives the tag its task is known by. */
    public static String start(AdLoader loader) {
        String tag = loader.positionId + "#" + IdGenerator.generateId();
        TaskInfo info = new TaskInfo();
        info.slotId = loader.slotId;
        info.sourceName = loader.getSourceInfo().getSourceType();
        info.scene = loader.positionId;
        Timer timer = new Timer(tag, true);
        timer.schedule(new PeriodicTimerTask(tag, info, SystemClock.elapsedRealtime(), INTERVAL_MILLIS, timer, MAX_RUNS),
                INTERVAL_MILLIS, INTERVAL_MILLIS);
        return tag;
    }

    /** Reports an impression from its start to now, checked every {@code interval} ms. */
    public static void report(TaskInfo info, long startMillis, long nowMillis, int interval) {
        EventTracker.track("ad_impression", "slot", info.slotId, "source", info.sourceName, "scene", info.scene,
                "duration", String.valueOf(nowMillis - startMillis), "interval", String.valueOf(interval));
    }
}
