package unnamed;

/**
 * Hears one ad of the mediation SDK: its load, its show and what the user does with it. Networks
 * name some events twice (onAdShown/onAdShowed, the video's end); each name is handed on as is.
 */
public interface MediationAdListener {

    void onAdLoaded();

    void onAdShown();

    void onAdShowed();

    void onAdClicked();

    /** The ad is about to close. */
    void onAdClosing();

    void onAdClosed();

    void onSkippedVideo();

    void onVideoStarted();

    void onVideoFinish();

    void onVideoFinished();

    void onAdVideoComplete();

    void onAdReward();

    void onPageDismissed();

    void onAdFinished();

    /** The SDK put up its tip that an ad is coming. */
    void onAdTipShown();

    /** No ad could be loaded. */
    void onAdFailed(String message);

    /** The network reported an error about an ad it had loaded. */
    void onAdError(MediationAdError error);

    void onAdShowFailed(MediationAdError error);
}
