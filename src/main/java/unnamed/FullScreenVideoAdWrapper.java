/*
 * Adapts a Ks SDK full-screen video ad to the mediation wrapper base. loadAd passes a callback
 * holding this wrapper to the inherited requestAd. showAd does nothing until fullScreenVideoAd is
 * set. When the ad is shown, SDK interaction events are forwarded to the inherited adListener.
 * getAdInfo reads an AdInfo out of a field of the SDK ad object by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.lang.reflect.Field;

public class FullScreenVideoAdWrapper extends AdWrapperBase {

    public KsFullScreenVideoAd fullScreenVideoAd;


    public FullScreenVideoAdWrapper(Context context, AdLoaderParams requestParams,
                                    PositionConfigBean.PositionConfigItem configItem,
                                    MediationAdListener adListener,
                                    AdSlotConfig adSlotConfig, String posId) {
        super(context, requestParams, configItem, adListener, adSlotConfig, posId);
    }

    @Override
    public boolean isReady() {
        // Readiness is reported without checking anything; showAd makes its own checks on the ad
        // and the activity.
        return true;
    }

    @Override
    public void loadAd() {
        // The callback is given this wrapper so the load result can be delivered back to it.
        requestAd(new AdLoadCallback(this));
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Throws NullPointerException if no ad is set, or NoSuchFieldException if the SDK class
        // lacks the named field; getAdInfo lets either reach the caller.
        Field field = fullScreenVideoAd.getClass().getDeclaredField(StringDecoder.decode(""));
        // Lifts access checks so a field that is not public can still be read.
        field.setAccessible(true);
        // A field holding something other than AdInfo raises ClassCastException here.
        AdInfo adInfo = (AdInfo) field.get(fullScreenVideoAd);
        return adInfo;
    }

    @Override
    public void showAd(Activity activity) {
        // Showing is skipped without notice when no ad is set, the SDK reports the ad disabled, or
        // the activity is null.
        if (fullScreenVideoAd != null &&
                fullScreenVideoAd.isAdEnable()
                && activity != null) {
            // A new listener is set on every showAd call before the ad is displayed.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    StringDecoder.decode("");
                    // adListener is read into a local once, so the null check and the call use the
                    // same reference.
                    MediationAdListener adEventListener = adListener;
                    if (adEventListener != null) {
                        adEventListener.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    StringDecoder.decode("");
                    MediationAdListener adCallback = adListener;
                    if (adCallback != null) {
                        // A dismissal is reported to the listener twice: first as page dismissed,
                        // then as ad closed.
                        adCallback.onPageDismissed();
                        adCallback.onAdClosed();
                    }

                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    // Playback errors are only logged, and the listener is not told.
                    AdLogger.log("",
                            "");
                }

                @Override
                public void onVideoPlayEnd() {
                    StringDecoder.decode("");
                    MediationAdListener adCallback = adListener;
                    if (adCallback != null) {
                        adCallback.onVideoFinished();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    StringDecoder.decode("");
                    MediationAdListener adCallback = adListener;
                    if (adCallback != null) {
                        adCallback.onVideoStarted();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    StringDecoder.decode("");
                    MediationAdListener adCallback = adListener;
                    if (adCallback != null) {
                        adCallback.onSkippedVideo();
                    }
                }
            });

            // Requests portrait playback.
            KsVideoPlayConfig ksVideoPlayConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(false)
                    .build();

            // 0 leaves the SDK default, 1 turns the sound off
            if (soundMode != 0) {
                // Any value other than 0 or 1 turns sound on; for example, 2 gives
                // setVideoSoundEnable(true).
                ksVideoPlayConfig.setVideoSoundEnable(soundMode != 1);
            }

            StringDecoder.decode("");
            fullScreenVideoAd.showFullScreenVideoAd(activity, ksVideoPlayConfig);
        }
    }
}
