// Stand-in for a loaded KS interstitial ad: showing it keeps the play options and plays the
// whole ad through its listener (show, video start, click, skip, video end, page dismiss, close).
package com.kwad.sdk.api;

import android.app.Activity;

import java.util.Map;

public class KsInterstitialAd {

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdClosed();

        void onPageDismiss();

        void onSkippedAd();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();
    }

    private final Map<String, Object> mediaExtraInfo;
    private AdInteractionListener listener;
    private KsVideoPlayConfig playConfig;

    KsInterstitialAd(Map<String, Object> mediaExtraInfo) {
        this.mediaExtraInfo = mediaExtraInfo;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** The options of the last show. */
    public KsVideoPlayConfig getPlayConfig() {
        return playConfig;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        playConfig = config;
        if (listener == null) {
            return;
        }
        listener.onAdShow();
        listener.onVideoPlayStart();
        listener.onAdClicked();
        listener.onSkippedAd();
        listener.onVideoPlayEnd();
        listener.onPageDismiss();
        listener.onAdClosed();
    }
}
