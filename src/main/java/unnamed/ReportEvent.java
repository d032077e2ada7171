package unnamed;

/**
 * A callback run on a page event that is reported.
 */
public interface ReportEvent extends UnitCallback {
}
