package unnamed;

/**
 * A callback run when a simple request has been handled.
 */
public interface RequestHandler extends UnitCallback {
}
