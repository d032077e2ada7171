/*
 * Runs PeriodicTimerTask by hand to check its two ways of stopping. One is when TaskChecker
 * reports its slot finished, which logs an impression and the slot. The other is after its maximum
 * number of runs, which logs nothing for the slot. Each task is scheduled on a real Timer only so
 * that cancel() can show afterwards whether the task already cancelled itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.MediationTestSupport.logged;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Timer;

@RunWith(RobolectricTestRunner.class)
public class PeriodicTimerTaskTest {

    /**
     * The task is scheduled a minute out on a daemon timer, so the timer never runs it during the
     * test and never keeps the JVM alive. The test calls run itself.
     */
    private static PeriodicTimerTask scheduled(String tag, int maxRuns) {
        TaskInfo info = new TaskInfo();
        info.slotId = tag;
        Timer timer = new Timer(true);
        PeriodicTimerTask task = new PeriodicTimerTask(tag, info, 0, 1000, timer, maxRuns);
        timer.schedule(task, 60_000);
        return task;
    }

    @Test
    public void reportsTheImpressionAndStopsOnceTheTaskIsFinished() {
        PeriodicTimerTask task = scheduled("task-finished", 10);
        task.run();
        // While the slot is unfinished, nothing naming it reaches the tracker's log.
        assertFalse(logged("EventTracker", "task-finished"));
        assertEquals(2, task.runCount);

        TaskChecker.finish("task-finished");
        task.run();
        assertTrue(logged("EventTracker", "ad_impression"));
        assertTrue(logged("EventTracker", "task-finished"));
        // TimerTask.cancel returns false once a task is already cancelled, so this shows that run
        // stopped the task itself.
        assertFalse(task.cancel());
    }

    @Test
    public void stopsAfterItsNumberOfRuns() {
        PeriodicTimerTask task = scheduled("task-runs", 3);
        task.run();
        task.run();
        // With a limit of 3, two manual runs bring runCount to the limit, and the task then
        // cancels itself without reporting the slot.
        assertEquals(3, task.runCount);
        assertFalse(task.cancel());
        assertFalse(logged("EventTracker", "task-runs"));
    }
}
