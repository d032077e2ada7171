// Stand-in for the KS SDK's load manager: a request for a known placement gets one ad, any other
// fails with the network's "no ad" code and message. Answers come on the calling thread.
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KsLoadManager {

    public static final int ERROR_NO_AD = 40003;
    public static final String MESSAGE_NO_AD = "no ad for placement ";

    public interface InterstitialAdListener {
        void onError(int code, String message);

        void onRequestResult(int adCount);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        if (known(scene)) {
            // This stub always reports a count of 1 and hands back one ad, while the real SDK
            // reports how many ads its server returned.
            listener.onRequestResult(1);
            Map<String, Object> extra = new HashMap<>();
            extra.put("posId", scene.getPosId());
            listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd(extra)));
        } else {
            listener.onError(ERROR_NO_AD, MESSAGE_NO_AD + scene.getPosId());
        }
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        if (known(scene)) {
            listener.onFullScreenVideoAdLoad(Collections.singletonList(new KsFullScreenVideoAd()));
        } else {
            listener.onError(ERROR_NO_AD, MESSAGE_NO_AD + scene.getPosId());
        }
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        if (known(scene)) {
            listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
        } else {
            listener.onError(ERROR_NO_AD, MESSAGE_NO_AD + scene.getPosId());
        }
    }

    private static boolean known(KsScene scene) {
        return KsAdSDK.PLACEMENTS.contains(scene.getPosId());
    }
}
