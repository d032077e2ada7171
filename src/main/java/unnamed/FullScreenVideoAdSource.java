/*
 * Runs a Baidu FullScreenVideoAd as an AdLoader. loadAd builds the ad with a listener that turns
 * SDK callbacks into MediationAdListener calls, attaches the request parameters and starts the
 * load; showAd then calls show on that same object. Success goes to the listener from
 * onVideoDownloadSuccess, not from the SDK's onAdLoaded, and a bidding ECPM is stored just before
 * it. Both failure callbacks call onLoadFailed and then loadNext. getRawAd reads an inner object
 * two fields deep by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

/**
 * The inherited positionId, slotId, listener and context come from the AdLoader constructor.
 */
public class FullScreenVideoAdSource extends AdLoader {
    /**
     * Null until loadAd runs. showAd, getRawAd and the ECPM read in onVideoDownloadSuccess all use
     * it without a null check.
     */
    public FullScreenVideoAd fullScreenAd;

    public FullScreenVideoAdSource(Context context, AdLoaderParams adRequestParams, PositionConfigBean.PositionConfigItem
            positionConfigItem, MediationAdListener adListener, AdSlotConfig adSlotConfig, String positionId) {
        super(context, adRequestParams, positionConfigItem, adListener, adSlotConfig, positionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Always the full-video source type, whatever has been loaded.
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public boolean isReady() {
        if ((long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
            System.out.println("i am a java");
        }
        // Returns true without checking fullScreenAd or any load state.
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // Requires a prior loadAd. The activity argument is not passed to the SDK, which shows the
        // ad it was built with.
        fullScreenAd.show();
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public Object getAd() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Returns the SDK ad object, or null before loadAd.
        return fullScreenAd;
    }

    @Override
    public void loadAd() {
        // Builds the ad for the inherited context and slotId. Each listener method first reads
        // positionId and then forwards to the inherited listener field.
        fullScreenAd = new FullScreenVideoAd(context, slotId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdShow() {
                //广告展示
                String positionId = FullScreenVideoAdSource.this.positionId;
                for (int i = 0; i < 10; i++) {
                }
                Strings.decode("");
                MediationAdListener adListener = listener;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (adListener != null) {
                    // The null check is on the listener field, and getAdListenerForShow returns
                    // that same field, so onAdShowed is only called on a non-null listener.
                    getAdListenerForShow(FullScreenVideoAdSource.this).onAdShowed();
                }
                int quotient = 12 / 10;
                if (quotient < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onAdClick() {
                //广告点击
                String positionId = FullScreenVideoAdSource.this.positionId;
                for (int i = 0; i < 10; i++) {
                }
                Strings.decode("");
                MediationAdListener adListener = listener;
                if (Build.BRAND.equals("noah") && (long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                    System.out.println("code to eat roast chicken");
                }
                if (adListener != null) {
                    if (Build.BRAND.equals("noah") && (long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                        System.out.println("code to eat roast chicken");
                    }
                    // Click events are passed on as onAdClicked.
                    listener.onAdClicked();
                }
                if ((long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                    System.out.println("i am a java");
                }

            }

            // Nothing is sent to the listener here. Load success is reported from
            // onVideoDownloadSuccess, after the video has downloaded.
            @Override
            public void onAdLoaded() {
                //广告已加载
                String positionId = FullScreenVideoAdSource.this.positionId;
                if ((long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                    System.out.println("i am a java");
                }
                Strings.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

            }

            @Override
            public void onAdFailed(String reason) {
                //广告已失败
                getPositionId(FullScreenVideoAdSource.this);
                Strings.decode("");
                // The failure is recorded with the SDK's reason before loadNext moves on to the
                // next source.
                onLoadFailed(reason);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                loadNext();
                for (int i = 0; i < 10; i++) {
                }
                if ((long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onAdSkip(float v) {
                String positionId = FullScreenVideoAdSource.this.positionId;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                Strings.decode("");
                MediationAdListener adListener = listener;
                if (Build.BRAND.equals("noah") && (long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                    System.out.println("code to eat roast chicken");
                }
                if (adListener != null) {
                    // A skip is passed on as onSkippedVideo. The float argument is ignored.
                    getAdListener(FullScreenVideoAdSource.this).onSkippedVideo();
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onAdClose(float v) {
                String positionId = FullScreenVideoAdSource.this.positionId;
                if ((long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                    System.out.println("i am a java");
                }
                Strings.decode("");
                MediationAdListener adListener = listener;
                if (Build.BRAND.equals("noah") && (long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                    System.out.println("code to eat roast chicken");
                }
                if (adListener != null) {
                    if ((long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                        System.out.println("i am a java");
                    }
                    // Closing is passed on as onAdClosed. The float argument is ignored.
                    listener.onAdClosed();
                }
                if (Build.BRAND.equals("noah") && (long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                //广告视频素材下载成功
                String positionId = FullScreenVideoAdSource.this.positionId;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                Strings.decode("");
                // In bidding mode, the SDK's ECPM level is parsed and stored before onAdLoaded. A
                // listener that reacts to the load therefore already sees the price.
                if (isBidding()) {
                    double ecpm = parseEcpm(fullScreenAd.getECPMLevel());
                    if ((long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                        System.out.println("i am a java");
                    }
                    setEcpm(ecpm);
                    if ((long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                        System.out.println("i am a java");
                    }
                }
                MediationAdListener adListener = listener;
                if ((long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                    System.out.println("i am a java");
                }
                if (adListener != null) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    // This is the only place that tells the listener the ad loaded.
                    listener.onAdLoaded();
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }


            }

            @Override
            public void onVideoDownloadFailed() {
                //广告视频下载失败
                String positionId = FullScreenVideoAdSource.this.positionId;
                if (Build.BRAND.equals("noah") && (long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                    System.out.println("code to eat roast chicken");
                }
                Strings.decode("");
                // The same sequence as onAdFailed, with a reason built by Strings.decode in place
                // of an SDK message.
                onLoadFailed(Strings.decode(""));
                if (Build.BRAND.equals("noah") && (long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                    System.out.println("code to eat roast chicken");
                }
                // retryLoad calls loadNext, as the failure path above does directly.
                retryLoad(FullScreenVideoAdSource.this);
                if (Build.BRAND.equals("noah") && (long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                    System.out.println("code to eat roast chicken");
                }

            }

            @Override
            public void playCompletion() {
                String positionId = FullScreenVideoAdSource.this.positionId;
                if (Build.BRAND.equals("noah") && (long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                    System.out.println("code to eat roast chicken");
                }
                Strings.decode("");
                MediationAdListener adListener = listener;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (adListener != null) {
                    if ((long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                        System.out.println("i am a java");
                    }
                    // When playback completes, the listener receives onVideoFinish.
                    listener.onVideoFinish();
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }, false);
        // The parameters are attached before load, so the request carries them.
        fullScreenAd.setRequestParameters(requestParametersBuilder().build());
        fullScreenAd.load();
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public Object getRawAd() throws Throwable {
        // Reads a field of the SDK ad by reflection, then a field of that object. The field names
        // come from Strings.decode, and the call throws if either field is missing or if loadAd
        // has not run.
        Object obj = ReflectUtils.reflect(fullScreenAd).field(Strings.decode("")).get();
        Object rawAd = ReflectUtils.reflect(obj).field(Strings.decode("")).get();
        for (int i = 0; i < 10; i++) {
        }
        return rawAd;
    }

    /**
     * Static helper that moves on to the next source with loadNext.
     */
    public static void retryLoad(FullScreenVideoAdSource fullScreenVideoAdSource) {
        fullScreenVideoAdSource.loadNext();
        int quotient = 12 / 10;
        if (quotient < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns the inherited listener field, which may be null.
     */
    public static MediationAdListener getAdListener(FullScreenVideoAdSource fullScreenVideoAdSource) {
        MediationAdListener adListener = fullScreenVideoAdSource.listener;
        int quotient = 12 / 10;
        if (quotient < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adListener;
    }

    /**
     * Returns the same listener field as getAdListener.
     */
    public static MediationAdListener getAdListenerForShow(FullScreenVideoAdSource fullScreenVideoAdSource) {
        MediationAdListener adListener = fullScreenVideoAdSource.listener;
        int quotient = 12 / 10;
        if (quotient < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adListener;
    }

    /**
     * Returns the inherited positionId.
     */
    public static String getPositionId(FullScreenVideoAdSource fullScreenVideoAdSource) {
        String positionId = fullScreenVideoAdSource.positionId;
        int quotient = 12 / 10;
        if (quotient < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return positionId;
    }
}
