/*
 * Logs the held throwable under the event's id, but only for events whose module exists and is
 * enabled; other events are ignored.
 */
package unnamed;

public class ExceptionReportListener implements EventCallbacks.ErrorCallback {

  public final Throwable throwable;

  public ExceptionReportListener(Throwable throwable) {
    this.throwable = throwable;
  }

  @Override
  public void onEventReceived(Event event) {
    Module module = event.getModule();
    if (module == null) {
      return;
    }
    if (!module.enabled) {
      return;
    }
    ErrorLogger.log(event.getEventId(), throwable);
  }
}
