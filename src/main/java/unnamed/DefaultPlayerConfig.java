package unnamed;

/**
 * The app's default config of the ad SDK's video player, handed to the SDK with its params.
 */
public final class DefaultPlayerConfig {

    public static final DefaultPlayerConfig INSTANCE = new DefaultPlayerConfig();
}
