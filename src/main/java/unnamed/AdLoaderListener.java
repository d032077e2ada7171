package unnamed;

/**
 * Hears a meteor ad loader's ad through its whole show.
 */
public interface AdLoaderListener extends AdListener {

    void onShown();

    void onImpression();

    /** Something went wrong while the ad was on screen. */
    void onFailure(int code, String message);

    void onVideoStart();

    void onVideoComplete();

    /** The user skipped the video. */
    void onSkipped();
}
