package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The configs of the app's ad positions, asked of the server once per position and kept.
 */
public final class AdPositionResolver {

    public static final String CONFIG_PATH = "/ad/position";
    private static final Map<String, PositionConfigBean> CONFIGS = new ConcurrentHashMap<>();

    private AdPositionResolver() {
    }

    public static PositionConfigBean resolve(String positionId) {
        return positionId == null ? null : CONFIGS.get(positionId);
    }

    /** Reads a position's config as the server gave it, and keeps it. */
    public static PositionConfigBean put(String positionId, JSONObject json) {
        PositionConfigBean config = JSON.parseObject(json.toString(), PositionConfigBean.class);
        config.positionId = positionId;
        CONFIGS.put(positionId, config);
        return config;
    }

    /** Asks the server for a position's config; the callback hears the data or the failure. */
    public static void fetch(Context context, String positionId, AdCallbackBase callback) {
        CallbackErrorListener errorListener = new CallbackErrorListener(callback);
        JSONObject body = new JSONObject();
        try {
            body.put("positionId", positionId);
            body.put("clientId", AdDataHelper.getClientId());
        } catch (JSONException ignored) {
        }
        JsonNetRequest.post(context, CONFIG_PATH, body,
                response -> AdDataHelper.handleResponse(new CallbackSuccessListener(callback), errorListener, response),
                errorListener);
    }
}
