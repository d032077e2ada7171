// Stand-in for the KS SDK's play options of a video ad: orientation and sound (on by default).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {

    private boolean showLandscape;
    private boolean videoSoundEnable = true;

    public boolean isVideoSoundEnable() {
        return videoSoundEnable;
    }

    public void setVideoSoundEnable(boolean enable) {
        this.videoSoundEnable = enable;
    }

    public static class Builder {
        private boolean showLandscape;

        public Builder showLandscape(boolean landscape) {
            this.showLandscape = landscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            KsVideoPlayConfig config = new KsVideoPlayConfig();
            config.showLandscape = showLandscape;
            return config;
        }
    }
}
