package unnamed;

/**
 * The app's default provider of the ad SDK's request headers, handed to the SDK with its params.
 */
public final class DefaultHeaderProvider {

    public static final DefaultHeaderProvider INSTANCE = new DefaultHeaderProvider();
}
