package unnamed;

import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;

/**
 * The base of the Baidu adapters: Baidu's request parameters and ecpm level, and the bid such a
 * loader posts to the app's server when the bidding gave it a price; the server's answer
 * ({@link ResponseCallback}) makes the loader reportable and sends its report.
 */
public abstract class AdLoader extends com.cyridor.yun.major.adcore.ad.loader.AdLoader {

    public static final String BID_PATH = "/ad/bid";

    public final String requestId = IdGenerator.generateId();
    public boolean canReport;
    public String reportedRequestId;
    public Double responseValue;
    public String label;
    public String detail;

    public AdLoader(Context context, AdLoaderParams params, PositionConfigBean.PositionConfigItem positionItem,
                    MediationAdListener listener, AdSlotConfig slotConfig, String positionId) {
        super(context, params, positionItem, listener, slotConfig, positionId);
    }

    /** The network's ad object. */
    public abstract Object getAd();

    /** The ad the network's object wraps. */
    public abstract Object getRawAd() throws Throwable;

    /** Baidu gives its ecpm level as text; none, or text that isn't a number, counts 0. */
    public double parseEcpm(String ecpmLevel) {
        try {
            return Double.parseDouble(ecpmLevel);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    public RequestParameters.Builder requestParametersBuilder() {
        return new RequestParameters.Builder()
                .addExtra("request_id", requestId)
                .addExtra("position", positionId);
    }

    @Override
    public void applyBidResult(AdResultFactory.AdResult result, Object extra) {
        super.applyBidResult(result, extra);
        if (isBidding()) {
            sendBid();
        }
    }

    /** Posts this loader's bid to the server, whose answer is handed to a {@link ResponseCallback}. */
    public void sendBid() {
        LoadCallback callback = new LoadCallback(this);
        CallbackErrorListener errorListener = new CallbackErrorListener(callback);
        JSONObject body = new JSONObject();
        try {
            body.put("requestId", requestId);
            body.put("slotId", slotId);
            body.put("sourceType", getSourceInfo().getSourceType());
            body.put("price", getBidPrice());
            body.put("ecpm", getEcpm());
        } catch (JSONException ignored) {
        }
        JsonNetRequest.post(context, BID_PATH, body,
                response -> AdDataHelper.handleResponse(new ResponseCallback(callback), errorListener, response),
                errorListener);
    }

    /** Reports the bid the server took, when the loader may report: its price goes as percent. */
    public void report(String requestId, Double value, String label, String detail) {
        if (!canReport) {
            return;
        }
        AdReportData.Builder builder = AdDataHelper.createReportBuilder();
        builder.requestId = requestId;
        builder.slotId = slotId;
        builder.sourceType = getSourceInfo().getSourceType();
        builder.adType = getAdSourceType().ordinal();
        builder.percent = value == null ? 0 : BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(100)).intValue();
        builder.extraText = label + detail;
        AdDataHelper.getReportService().report(context, builder.build());
    }

    /** The callback of a loader's bid. */
    public static class LoadCallback extends AdCallbackBase {
        public final AdLoader owner;

        public LoadCallback(AdLoader owner) {
            this.owner = owner;
        }
    }
}
