package unnamed;

/**
 * Where the meteor ads come from and how the reward page judges a stalling video.
 */
public final class AdUrlConfig {
    /** Wall time, in ms, the page looks back over before judging playback progress. */
    public static final long checkWindow = 3000;
    /** Wall time the video may fall behind over that window before it counts as a stall. */
    public static final long stallThreshold = 1500;
    /** Wall time behind at which the page gives up on the video and shows the landing view. */
    public static final long landingThreshold = 5000;

    private AdUrlConfig() {
    }

    public static String getBaseUrl() {
        return ServerConfig.getHost();
    }
}
