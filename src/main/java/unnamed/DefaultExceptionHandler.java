package unnamed;

/**
 * The app's default handler of the ad SDK's exceptions, set on the params of the SDK's pre-start.
 */
public final class DefaultExceptionHandler {

    public static final DefaultExceptionHandler INSTANCE = new DefaultExceptionHandler();
}
