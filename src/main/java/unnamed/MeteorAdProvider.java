/*
 * Runs one bidding source on the meteor loader. loadAd fetches an ad, keeps its raw answer and
 * price, and tells the mediation listener it loaded; on failure it records the error and moves the
 * chain to the next source. showAd forwards the loader's show events to the same listener, and the
 * bidding notices go to the base class's reporting.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * The maker's own reward-video ads (the meteor SDK) as a bidding source of the mediation: loads
 * through {@link RewardAdLoader}, bids the price its answer gives, and shows on the meteor page.
 */
public class MeteorAdProvider extends AdRequestProvider {

    /**
     * One loader for the provider's whole life; showAd replaces its listener on each show.
     */
    public final RewardAdLoader meteorLoader = new RewardAdLoader();
    /**
     * The raw answer of the last successful load; null until then, and returned by getResponse.
     */
    private JSONObject response;

    public MeteorAdProvider(Context context, AdLoaderParams params, PositionConfigBean.PositionConfigItem positionItem,
                            MediationAdListener listener, AdSlotConfig slotConfig, String positionId) {
        super(context, params, positionItem, listener, slotConfig, positionId);
    }

    /** The meteor server needs the app id the config gives. */
    @Override
    public boolean isAvailable() {
        return !TextUtils.isEmpty(appId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public JSONObject getResponse() {
        return response;
    }

    @Override
    public void loadAd() {
        requestAdData();
        meteorLoader.load(context, createStatisticsBean(), new AdLoadListener<AdResponse>() {
            @Override
            public void onLoad(AdResponse ad) {
                // Stored first, so getResponse already gives this answer when the listener hears
                // onAdLoaded.
                response = ad.rawData;
                parseAdResult();
                // Without a price in the answer, the ecpm and bid price keep their earlier values.
                if (ad.adInfo != null && ad.adInfo.price != null) {
                    updatePrice(ad.adInfo.price);
                    setEcpm(ad.adInfo.price);
                }
                canReport = true;
                listener.onAdLoaded();
            }

            @Override
            public void onFail(int code, String message) {
                // The failure text is the code and the message joined by a space: code 204 with
                // message no fill becomes "204 no fill". The chain then moves to the next source.
                onLoadFailed(code + " " + message);
                loadNext();
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Set before show, so the loader has this listener from the start of the show.
        meteorLoader.listener = new RewardAdListener() {
            @Override
            public void onShown() {
                listener.onAdShown();
            }

            // Impressions are not handed on; the mediation hears onAdShown instead.
            @Override
            public void onImpression() {
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                listener.onAdClosed();
            }

            // Both failure callbacks become the same onAdError, with the code and message kept.
            @Override
            public void onAdFailed(int code, String message) {
                listener.onAdError(new MediationAdError(code, message));
            }

            @Override
            public void onFailure(int code, String message) {
                listener.onAdError(new MediationAdError(code, message));
            }

            @Override
            public void onVideoStart() {
                listener.onVideoStarted();
            }

            @Override
            public void onVideoComplete() {
                listener.onAdVideoComplete();
            }

            @Override
            public void onSkipped() {
                listener.onSkippedVideo();
            }

            // The verified flag and the extra bundle are dropped, so any reward call counts.
            @Override
            public void onReward(boolean verified, Bundle extra) {
                listener.onAdReward();
            }
        };
        meteorLoader.show(activity);
    }

    /** Won the bidding: reports the price it pays. */
    @Override
    public void sendWinNotice() {
        reportAdResult();
    }

    /** Lost the bidding: reports the winner's ecpm. */
    @Override
    public void sendLossNotice(String winner, int winPrice) {
        reportAdEvent();
    }
}
