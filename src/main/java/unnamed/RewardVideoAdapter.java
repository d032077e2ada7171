/*
 * Wraps a reward-video ad SDK behind the BaseRewardAdapter contract. loadAd builds the SDK object
 * with a listener, picking a constructor from the mute setting and user id, attaches server-side
 * verification options and starts the load. The listener forwards SDK callbacks to adListener,
 * records price and report state in adState, and sends errors down a post-load or pre-load failure
 * path depending on loaded. show reports the display through AdShowTracker under requestId before
 * showing, and the win and loss notices pass bidding results back to the SDK object, so loadAd
 * must run first.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

public class RewardVideoAdapter extends BaseRewardAdapter {
    /**
     * Null until loadAd; show and both notices check for null and then do nothing.
     */
    public RewardVideoAD rewardVideoAD;
    /**
     * Set before showAD, so a second show call from this adapter returns early.
     */
    public boolean shown = false;
    /**
     * Set on the first onADLoad; later load callbacks are ignored, and onError uses it to choose
     * its failure path.
     */
    public boolean loaded = false;
    public String requestId;
    public ArrayList<String>reportParams;

    public RewardVideoAdapter(Context context, AdLoaderParams adRequestParams, PositionConfigBean.PositionConfigItem adConfig, MediationAdListener adListener, AdSlotConfig adSlotConfig, String adSource) {
        super(context, adRequestParams, adConfig, adListener, adSlotConfig, adSource);
        // Adding hashCode gives each adapter instance its own key, which show, onADShow and
        // onError all use with AdShowTracker.
        this.requestId = AdLogger.decode("") + adConfig.getAdPositionType() + this.hashCode();
        this.reportParams = new ArrayList<>();
        this.reportParams.add(AdLogger.decode(""));
        this.reportParams.add(AdLogger.decode(""));
        this.reportParams.add(AdLogger.decode(""));
        this.reportParams.add(AdLogger.decode(""));
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void show(Activity activity) {
        if (this.shown) {
            AdLogger.decode("");
            return;
        }
        if (rewardVideoAD != null) {
            // The SDK object's own shown state is checked too, so nothing is reported or shown
            // twice.
            if (!rewardVideoAD.hasShown()) {
                this.shown = true;
                // Reporting comes before showAD, so the tracker entry exists when onADShow asks
                // isReported.
                AdShowTracker.getInstance().reportShow(this.requestId, this.reportParams);
                rewardVideoAD.showAD();
            } else {
                AdLogger.decode("");
            }
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void sendWinNotice() {
        if (rewardVideoAD != null) {
            rewardVideoAD.sendWinNotification(ecpmPrice);
        }
    }

    @Override
    public void loadAd() {
        RewardVideoADListener listener = new RewardVideoADListener() {

            @Override
            public void onADLoad() {
                AdLogger.decode("");
                AdLogger.decode("");
                if (loaded) {
                    return;
                }
                loaded = true;
                // Price and extra info are reported once, before ready is set and the listener
                // hears of the load.
                reportEcpm(rewardVideoAD.getECPM(), rewardVideoAD.getECPMLevel());
                reportExtraInfo(rewardVideoAD.getExtraInfo());
                ready = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoCached() {
                AdLogger.decode("");
            }

            @Override
            public void onADShow() {
                AdLogger.decode("");
                AdLogger.decode("");
                // adState records whether this show was reported and whether its price passes the
                // tracker's check, before onAdShown runs.
                boolean isReported = AdShowTracker.getInstance().isReported(requestId);
                adState.setReported(isReported);
                boolean isValidPrice = AdShowTracker.getInstance().checkPrice(AdLogger.decode(""), adState.getPrice());
                adState.setValid(isValidPrice);

                if (adListener != null) {
                    adListener.onAdShown();
                }
            }

            @Override
            public void onADExpose() {
                AdLogger.decode("");
                AdLogger.decode("");
            }

            @Override
            public void onReward(Map<String, Object> map) {
                AdLogger.decode("");
                Object s = map.get(AdLogger.decode(""));
                if (adListener != null) {
                    adListener.onAdReward();
                }
            }

            @Override
            public void onADClick() {
                AdLogger.decode("");
                if (adListener != null) {
                    // The tracker's current price is stored as the win price before the click is
                    // forwarded.
                    adState.setWinPrice(AdShowTracker.getInstance().getPrice());
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onVideoComplete() {
                AdLogger.decode("");
                if (adListener != null) {
                    adListener.onAdVideoComplete();
                }
            }

            @Override
            public void onADClose() {
                AdLogger.decode("");
                if (adListener != null) {
                    adListener.onAdClosing();
                    // The win price is set between onAdClosing and onAdClosed, so only onAdClosed
                    // sees the updated value.
                    adState.setWinPrice(AdShowTracker.getInstance().getPrice());
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onError(AdError adError) {
                // Defaults used when adError is null; in that case only logging follows.
                int errorCode = 500;
                String errorMsg = "";
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMsg = adError.getErrorMsg();
                }
                AdLogger.decode("");
                AdLogger.decode("");
                AdLogger.decode("");
                if (adError != null) {
                    // After a load, errors go to notifyError; before one, a failure is reported
                    // with 0 and 3, and onAdFailed is called.
                    if (loaded) {
                        boolean isReported = AdShowTracker.getInstance().isReported(requestId);
                        notifyErrorMessage(adError.getErrorCode() + AdLogger.decode("") + adError.getErrorMsg());

                        notifyError(errorCode, errorMsg);
                    } else {
                        reportAdFailure("", 0, 3);
                        reportErrorMessage(adError.getErrorCode() + AdLogger.decode("") + adError.getErrorMsg());

                        onAdFailed();
                    }
                }
            }

        };
        Application application = this.application;
        String placementId = this.posId;
        String userId = this.userId;
        RewardVideoAD rewardVideoAD = null;
        // 0 keeps the SDK default; 1 turns the volume off, anything else on
        Boolean volumeOn = null;
        // With muteSetting 1, volumeOn is false; with 2 it is true; with 0 it stays null.
        if (this.muteSetting != 0) {
            volumeOn = this.muteSetting != 1;
        }
        // Without a user id the volume flag is passed only when set; with a user id a flag is
        // always passed, true when the setting is 0.
        if (TextUtils.isEmpty(userId)) {
            if (volumeOn == null) {
                rewardVideoAD = new RewardVideoAD(application, placementId, listener);
            } else {
                rewardVideoAD = new RewardVideoAD(application, placementId, listener, volumeOn);
            }
        } else {
            if (volumeOn != null) {
                rewardVideoAD = new RewardVideoAD(application, placementId, listener, volumeOn, userId);
            } else {
                rewardVideoAD = new RewardVideoAD(application, placementId, listener, true, userId);
            }
        }
        // Built from the getUserId and getCustomData getters, not the userId local above.
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                .setUserId(this.getUserId())
                .setCustomData(this.getCustomData())
                .build();
        rewardVideoAD.setServerSideVerificationOptions(options);
        // The field is assigned before loadAD because onADLoad reads rewardVideoAD.getECPM through
        // this field.
        this.rewardVideoAD = rewardVideoAD;
        this.rewardVideoAD.loadAD();
    }

    @Override
    public Object getAdInfo() throws Throwable {
        return buildAdJson(rewardVideoAD);
    }

    @Override
    public void sendLossNotice(String parameter, int winPrice) {
        if (rewardVideoAD != null) {
            AdLogger.decode("");
            adConfig.getSourceType();
            AdLogger.decode("");
            AdLogger.decode("");
            AdLogger.decode("");
            // Passes the winning price, a fixed reason code 1 and the caller's parameter.
            rewardVideoAD.sendLossNotification(winPrice, 1, parameter);
        }
    }
}
