package unnamed;

/**
 * A page event handed to the event reporter.
 */
public interface ReportEvent {
}
