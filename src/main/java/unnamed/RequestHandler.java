package unnamed;

/**
 * The handler a simple request's callback is made with.
 */
public interface RequestHandler {
}
