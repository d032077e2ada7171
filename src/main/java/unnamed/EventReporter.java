/*
 * Static hooks for reporting the start, pause and stop of a ReportEvent.
 */
package unnamed;

public final class EventReporter {

    public static void reportStart(ReportEvent onEvent) {

    }

    public static void reportPause(ReportEvent onEvent) {

    }

    public static void reportStop(ReportEvent onEvent) {

    }
}
