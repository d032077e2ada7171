/*
 * Wraps a KS reward video as a mediation source: loading runs a RewardVideoLoader for this
 * adapter, and its callback fills rewardVideoAd. Showing maps KS interaction events to the
 * mediation listener and applies the requested sound mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

/**
 * The KS reward video adapter: loads through {@link RewardVideoLoader} off the main thread and
 * shows the ad with the sound mode asked for.
 */
public class RewardVideoRequest extends AdWrapperBase {

    /**
     * Null until a load succeeds; showAd does nothing while it is null.
     */
    public KsRewardVideoAd rewardVideoAd;

    public RewardVideoRequest(Context context, AdLoaderParams params, PositionConfigBean.PositionConfigItem positionItem,
                              MediationAdListener listener, AdSlotConfig slotConfig, String positionId) {
        super(context, params, positionItem, listener, slotConfig, positionId);
    }

    @Override
    public void loadAd() {
        runAsync(new RewardVideoLoader(this));
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public Object getAdInfo() {
        return rewardVideoAd;
    }

    @Override
    public void showAd(Activity activity) {
        // Without a loaded ad or an activity the call returns silently, with no error sent to the
        // listener.
        if (rewardVideoAd == null || activity == null) {
            return;
        }
        rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                adListener.onAdClicked();
            }

            @Override
            public void onPageDismiss() {
                // Page dismissal is the close event.
                adListener.onAdClosed();
            }

            @Override
            public void onRewardVerify() {
                adListener.onAdReward();
            }

            @Override
            public void onVideoPlayEnd() {
                adListener.onVideoFinish();
            }

            @Override
            public void onVideoPlayStart() {
                // Play start stands for both the show and the video start, in that order.
                adListener.onAdShown();
                adListener.onVideoStarted();
            }
        });
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
        // A soundMode of 0 keeps the SDK default; 1 mutes; any other value, for example 2, turns
        // sound on.
        if (soundMode != 0) {
            config.setVideoSoundEnable(soundMode != 1);
        }
        rewardVideoAd.showRewardVideoAd(activity, config);
    }
}
