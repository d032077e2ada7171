package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The base of the Tencent GDT reward video adapters: the GDT placement (posId), the user a reward
 * is for, the ad's ecpm and extra info, and how a failure is told: before the ad loaded it fails
 * the load and the chain goes on, after it the app's listener hears the error.
 */
public abstract class BaseRewardAdapter extends AdLoader {

    public final Application application;
    public final String posId;
    public final String userId;
    public final MediationAdListener adListener;
    public final PositionConfigBean.PositionConfigItem adConfig;
    /** The sound mode as the GDT adapters read it: 0 the SDK's default, 1 muted, else sound. */
    public final int muteSetting;
    public boolean ready;
    /** The ecpm the network gave, in its unit (cents). */
    public int ecpmPrice;

    public BaseRewardAdapter(Context context, AdLoaderParams params, PositionConfigBean.PositionConfigItem positionItem,
                             MediationAdListener listener, AdSlotConfig slotConfig, String positionId) {
        super(context, params, positionItem, listener, slotConfig, positionId);
        this.application = (Application) context.getApplicationContext();
        this.posId = slotId;
        this.userId = params.getUserId();
        this.adListener = listener;
        this.adConfig = positionItem;
        this.muteSetting = soundMode;
    }

    /** GDT shows its own page: the adapter shows through this, not {@link #showAd}. */
    @Override
    public abstract void show(Activity activity);

    public abstract Object getAdInfo() throws Throwable;

    @Override
    public void showAd(Activity activity) {
        show(activity);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public boolean isReady() {
        return ready && isValid();
    }

    public String getUserId() {
        return userId;
    }

    public String getCustomData() {
        return params.getCustomData();
    }

    public void reportEcpm(int ecpm, String ecpmLevel) {
        ecpmPrice = ecpm;
        setEcpm(ecpm);
        adState.setEcpm(ecpm);
    }

    public void reportExtraInfo(Map<String, Object> extraInfo) {
        adState.setAdKey(extraInfo == null ? null : String.valueOf(extraInfo.get("request_id")));
    }

    /** Keeps the text of an error about the loaded ad. */
    public void notifyErrorMessage(String message) {
        errorMessage = message;
    }

    /** Tells the app's listener of an error about the loaded ad. */
    public void notifyError(int code, String message) {
        if (adListener != null) {
            adListener.onAdError(new MediationAdError(code, message));
        }
    }

    /** Tracks a failed load: its text, code and the step it failed at. */
    public void reportAdFailure(String message, int code, int step) {
        EventTracker.track("ad_load_fail", "source", adConfig.getSourceType(), "code", String.valueOf(code),
                "step", String.valueOf(step), "message", message);
    }

    public void reportErrorMessage(String message) {
        onLoadFailed(message);
    }

    /** The load failed: the chain goes on. */
    public void onAdFailed() {
        loadNext();
    }

    /** The ad as JSON, for the reports: its placement, price and the network's object. */
    public JSONObject buildAdJson(Object ad) {
        JSONObject json = new JSONObject();
        try {
            json.put("posId", posId);
            json.put("ecpm", ecpmPrice);
            json.put("ad", String.valueOf(ad));
        } catch (JSONException ignored) {
        }
        return json;
    }
}
