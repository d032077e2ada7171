// Stand-in for a loaded KS full-screen video ad: showing it keeps the play options and plays the
// whole ad through its listener (video start, click, skip, video end, page dismiss).
package com.kwad.sdk.api;

import android.app.Activity;

public class KsFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;
    private KsVideoPlayConfig playConfig;
    private boolean shown;

    /** An ad can be shown once. */
    public boolean isAdEnable() {
        return !shown;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public KsVideoPlayConfig getPlayConfig() {
        return playConfig;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        playConfig = config;
        shown = true;
        if (listener == null) {
            return;
        }
        listener.onVideoPlayStart();
        listener.onAdClicked();
        listener.onSkippedVideo();
        listener.onVideoPlayEnd();
        listener.onPageDismiss();
    }
}
