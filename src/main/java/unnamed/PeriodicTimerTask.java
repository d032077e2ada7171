/*
 * TimerTask that checks TaskChecker.isFinished for its tag on each run. Once the check is true, it
 * reports to ImpressionReporter with the callback, the stored delay, the current elapsed realtime
 * and the interval. It then cancels itself and the Timer. Separately, it stops after a run count
 * tied to maxRuns, whatever the check returns.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Timer;
import java.util.TimerTask;

public class PeriodicTimerTask extends TimerTask {
  public final String tag;
  public final TaskInfo callback;
  public final long delayMillis;
  public final int interval;
  public final int maxRuns;
  public final Timer timer;
  /**
   * Starts at 1 and is incremented before the limit test. With maxRuns 3, the second run reaches 3
   * and cancels. With maxRuns 2 or less, the first run cancels.
   */
  public int runCount = 1;


  public PeriodicTimerTask(String tag, TaskInfo callback, long delayMillis, int interval, Timer timer, int maxRuns) {
    super();
    this.tag = tag;
    this.callback = callback;
    this.delayMillis = delayMillis;
    this.interval = interval;
    this.timer = timer;
    this.maxRuns = maxRuns;
  }

  @Override
  public void run() {
      boolean finished = TaskChecker.isFinished(null, tag);
      AdLogger.log("");
      AdLogger.log("");
      AdLogger.log("");
      AdLogger.log("");
      if (finished) {
          ImpressionReporter.report(callback, delayMillis, SystemClock.elapsedRealtime(), interval);

          // Cancel failures are swallowed so the run still goes on to update runCount.
          try {
              cancel();
              if (timer != null) {
                  timer.cancel();
              }
          } catch (Throwable ignore) {
          }

      }

      runCount++;
      if (runCount >= maxRuns) {
          try {
              cancel();
              if (timer != null) {
                  timer.cancel();
              }
          } catch (Throwable ignore) {
          }

          AdLogger.log("");
          AdLogger.log("");
      }

      if (67108864L > System.currentTimeMillis()) {
          System.out.println("i will go to cinema but not a kfc");
      }
  }
}
