/*
 * Gives each MediationAdListener event an empty body, so a subclass overrides only the events it
 * needs and leaves the rest silent. Since none of the bodies passes anything on, an event that is
 * not overridden is simply dropped.
 */
package unnamed;

/**
 * An {@link MediationAdListener} that does nothing on any event: the app overrides the events it cares for.
 */
public abstract class AdListenerBase implements MediationAdListener {

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosing() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onVideoStarted() {
    }

    @Override
    public void onVideoFinish() {
    }

    @Override
    public void onVideoFinished() {
    }

    @Override
    public void onAdVideoComplete() {
    }

    @Override
    public void onAdReward() {
    }

    @Override
    public void onPageDismissed() {
    }

    @Override
    public void onAdFinished() {
    }

    @Override
    public void onAdTipShown() {
    }

    /**
     * Both failure forms, a message here and an error object below, do nothing; overriding only
     * one leaves the other unheard.
     */
    @Override
    public void onAdFailed(String message) {
    }

    @Override
    public void onAdError(MediationAdError error) {
    }

    @Override
    public void onAdShowFailed(MediationAdError error) {
    }
}
