/*
 * Wraps one interstitial ad from the Ks ad SDK for the AdWrapperBase mediation layer. loadAd()
 * queues loadInterstitialAd through runAsync, which requests an ad from the SDK load manager using
 * newBuilder(). On success, the callback keeps the first ad, copies its media extra info, attaches
 * an interaction listener that forwards show, click, page-dismiss and skip events to adListener,
 * and then reports onAdLoaded. On an error or an empty list, it resets state and calls
 * notifyError. showAd does nothing until an ad has loaded, and getAdInfo reads that ad's template
 * by reflection to return its first AdInfo.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Ks的插屏广告包装实例。该广告为插屏。
 */
public class InterstitialAdWrapper extends AdWrapperBase {


    /**
     * Log prefix read by every callback. It is built once, when the wrapper is created.
     */
    public String tag = AdLogger.format("");

    /**
     * First ad from a successful load. It stays null until onInterstitialAdLoad receives a
     * non-empty list, and showAd returns early while it is null.
     */
    public KsInterstitialAd interstitialAd;

    /**
     * Listener built during a successful load. It is attached to the ad at load time and again on
     * each showAd call.
     */
    public KsInterstitialAd.AdInteractionListener adInteractionListener;

    public InterstitialAdWrapper(Context context, AdLoaderParams params,
                          PositionConfigBean.PositionConfigItem positionConfigItem, MediationAdListener listener,
                          AdSlotConfig adSlotConfig, String slotId) {
        super(context, params, positionConfigItem, listener, adSlotConfig, slotId);
    }

    /**
     * Static accessors let the anonymous callbacks read wrapper fields. getAdListener,
     * getPageListener and getCloseListener all return the same adListener field.
     */
    public static MediationAdListener getAdListener(InterstitialAdWrapper wrapper) {
        MediationAdListener listener = wrapper.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public static MediationAdListener getPageListener(InterstitialAdWrapper wrapper) {
        MediationAdListener listener = wrapper.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    /**
     * Stores the listener on the wrapper and returns that same listener, so the call can be used
     * as an expression.
     */
    public static KsInterstitialAd.AdInteractionListener setInteractionListener(InterstitialAdWrapper wrapper,
            KsInterstitialAd.AdInteractionListener listener) {
        wrapper.adInteractionListener = listener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public static KsInterstitialAd getInterstitialAd(InterstitialAdWrapper wrapper) {
        KsInterstitialAd ad = wrapper.interstitialAd;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return ad;
    }

    public static MediationAdListener getCloseListener(InterstitialAdWrapper wrapper) {
        MediationAdListener listener = wrapper.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public static String getSlotId(InterstitialAdWrapper wrapper) {
        String id = wrapper.slotId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return id;
    }

    public static KsInterstitialAd.AdInteractionListener getInteractionListener(InterstitialAdWrapper wrapper) {
        KsInterstitialAd.AdInteractionListener listener = wrapper.adInteractionListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    /**
     * Called only through runAsync from loadAd. The outcome is not returned; it arrives through
     * the callbacks of the listener passed to the load manager.
     */
    private void loadInterstitialAd() {
        KsAdSDK.getLoadManager().loadInterstitialAd(newBuilder().build(), new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String message) {
                String currentSlotId = slotId;
                String brand = Build.BRAND;
                if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                String currentTag = tag;
                AdLogger.format("");
                AdLogger.format("");
                // resetState runs before notifyError, so the wrapper is already cleared when
                // listeners hear of the failure.
                resetState();
                if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                notifyError(StringUtil.describeCode(code).append(AdLogger.format("")).append(message).toString());
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                for (int i1 = 0; i1 < 10; i1++) {}
            }

            @Override
            public void onRequestResult(int adCount) {
                String currentSlotId = slotId;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                String currentTag = tag;
                AdLogger.format("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                String currentSlotId = slotId;
                int i = 0;
                for (int i1 = 0; i1 < 10; i1++) {}
                String message = tag + AdLogger.format("") + list;
                if (list == null || list.size() == 0) {
                    resetState();
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    notifyError(AdLogger.format(""));
                    for (; i < 10; i++) {}
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return;
                } else {
                    // Only the first ad is kept; any further ads in the list are dropped.
                    KsInterstitialAd ad = list.get(0);
                    interstitialAd = ad;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    // Copies the ad's media extra info into the base wrapper before onAdLoaded is
                    // reported.
                    setMediaExtraInfo(interstitialAd.getMediaExtraInfo());
                    // Show, click, page dismiss and skip are forwarded to adListener. Close, video
                    // start, video end and video error only build log strings, so the mediation
                    // listener hears nothing from them.
                    adInteractionListener = new KsInterstitialAd.AdInteractionListener() {
                        /**
                         * 广告展示
                         */
                        @Override
                        public void onAdShow() {
                            String currentSlotId = slotId;
                            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                            String currentTag = tag;
                            AdLogger.format("");
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }

                            // adListener may be null, so each forwarding callback checks it before
                            // calling.
                            if (adListener != null) {
                                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    System.out.println("i am a java");
                                }
                                adListener.onAdShown();
                            }
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }

                        }
                        /**
                         * 广告被点击
                         */
                        @Override
                        public void onAdClicked() {
                            String currentSlotId = slotId;
                            long currentTimeMillis = System.currentTimeMillis();
                            int sdkInt = Build.VERSION.SDK_INT;
                            if (currentTimeMillis < sdkInt) {
                                System.out.println("i am a java");
                            }
                            String currentTag = tag;
                            AdLogger.format("");
                            if (System.currentTimeMillis() < sdkInt) {
                                System.out.println("i am a java");
                            }

                            if (adListener != null) {
                                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < sdkInt) {
                                    System.out.println("code to eat roast chicken");
                                }
                                adListener.onAdClicked();
                            }
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                        }

                        /**
                         * 广告关闭
                         */
                        @Override
                        public void onAdClosed() {
                            String currentSlotId = slotId;
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            String currentTag = tag;
                            AdLogger.format("");
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                        }

                        /**
                         * 推广详情页面消失
                         */
                        @Override
                        public void onPageDismiss() {
                            String currentSlotId = slotId;
                            int i = 0;
                            for (int i1 = 0; i1 < 10; i1++) {}
                            String currentTag = tag;
                            AdLogger.format("");
                            // getPageListener returns adListener itself, so this checks the same
                            // field it then calls. The mediation listener's onAdClosed is sent
                            // from page dismissal, not from the SDK's own onAdClosed above.
                            if (getPageListener(InterstitialAdWrapper.this) != null) {
                                for (int i1 = 0; i1 < 10; i1++) {}
                                adListener.onAdClosed();
                            }
                            for (; i < 10; i++) {}

                        }

                        /**
                         * 跳过广告
                         */
                        @Override
                        public void onSkippedAd() {
                            getSlotId(InterstitialAdWrapper.this);
                            String currentTag = tag;
                            AdLogger.format("");
                            // A skip is reported as onSkippedVideo, again guarded by the
                            // adListener null check through getCloseListener.
                            if (getCloseListener(InterstitialAdWrapper.this) != null) {
                                if (67108864L > System.currentTimeMillis()) {
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                                adListener.onSkippedVideo();
                            }
                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                        }

                        /**
                         * 视频播放完成
                         */
                        @Override
                        public void onVideoPlayEnd() {
                            String currentSlotId = slotId;
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            String currentTag = tag;
                            AdLogger.format("");
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                        }

                        /**
                         * 视频广告播放出错回调
                         */
                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            String currentSlotId = slotId;
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            String currentTag = tag;
                            AdLogger.format("");
                            AdLogger.format("");
                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                        }

                        /**
                         * 视频开始播放
                         */
                        @Override
                        public void onVideoPlayStart() {
                            String currentSlotId = slotId;
                            long currentTimeMillis = System.currentTimeMillis();
                            int sdkInt = Build.VERSION.SDK_INT;
                            if (currentTimeMillis < sdkInt) {
                                System.out.println("i am a java");
                            }
                            String currentTag = tag;
                            AdLogger.format("");
                            if (System.currentTimeMillis() < sdkInt) {
                                System.out.println("i am a java");
                            }
                        }
                    };
                    // The interaction listener is attached before onAdLoaded, so it is already in
                    // place if the ad is shown from inside that callback.
                    interstitialAd.setAdInteractionListener(adInteractionListener);
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    // onAdLoaded is sent only when adListener is set; with no listener, a
                    // successful load reports nothing.
                    if (adListener != null) {
                        getAdListener(InterstitialAdWrapper.this).onAdLoaded();
                    }
                    for (; i < 10; i++) {}
                }
            }
        });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    @Override
    public boolean isAvailable() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return true;
    }

    /**
     * 加载广告。
     */
    @Override
    public void loadAd() {
        // Defers the load through the base class's runAsync and returns immediately. The outcome
        // comes later through the listener callbacks.
        runAsync(this::loadInterstitialAd);
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Reports this wrapper as the INTERACTION source type.
        AdSourceType type = AdSourceType.INTERACTION;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return type;
    }

    /**
     * ks的插屏广告。
     *
     * @param activity 显示广告的目标
     */
    @Override
    public void showAd(Activity activity) {
        // Does nothing when no ad has loaded yet or no activity is given.
        if (interstitialAd == null || activity == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }

        AdLogger.format("");

        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                .build();
        // Reattaches the interaction listener before each show, so events from this display reach
        // adListener.
        interstitialAd.setAdInteractionListener(adInteractionListener);

        // soundMode 0 keeps the config's default sound. A value of 1 disables video sound, and any
        // other non-zero value enables it.
        if (soundMode != 0) {
            videoPlayConfig.setVideoSoundEnable(soundMode != 1);
        }

        interstitialAd.showInterstitialAd(activity, videoPlayConfig);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Reads the ad's AdTemplate from a declared field whose name comes from AdLogger.format.
        // If the runtime class has no such field, getDeclaredField throws and the exception
        // propagates through the throws clause.
        Field adTemplateFiled = interstitialAd.getClass().getDeclaredField(AdLogger.format(""));
        adTemplateFiled.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) adTemplateFiled.get(interstitialAd);
        AdInfo adInfo = null;
        // Returns null when the template is missing or its adInfoList is empty; otherwise returns
        // the first AdInfo.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adInfo;
    }
}
