package unnamed;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * The meteor ad SDK's helpers: reading and writing its ads, its server URLs and errors, its
 * analytics events and the reports of clicks and page events.
 */
public final class AdDataHelper {

    private AdDataHelper() {
    }

    /** Whether ads are enabled: the ad SDK has been started. */
    public static boolean isEnabled() {
        return LaunchState.isInitialized();
    }

    /** An error of the ad SDK itself, told apart from the server's by its code. */
    public static final class AdError extends VolleyError {
        public final int code;

        public AdError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static AdError createError(int code, String message) {
        return new AdError(code, message);
    }

    /** The URL of a server call: the server's base URL, the call's path and its action. */
    public static String buildUrl(String baseUrl, String path, String action) {
        return baseUrl + path + action;
    }

    /** Reads an ad; {@code keepRaw} keeps the JSON it came from on it, to be handed on as is. */
    public static AdResponse parseAdResponse(JSONObject json, boolean keepRaw) {
        AdResponse response = JSON.parseObject(json.toString(), AdResponse.class);
        if (keepRaw) {
            response.rawData = json;
        }
        return response;
    }

    public static String serialize(AdResponse response) {
        return JSON.toJSONString(response);
    }

    public static String getButtonText(AdResponse response) {
        return response == null ? "" : response.buttonText;
    }

    public static int getScoreCount(AdResponse response) {
        return response.scoreCount;
    }

    public static boolean shouldShowAnim(AdResponse response) {
        return response.anim;
    }

    public static ExtraInfoBuilder newExtraInfoBuilder() {
        return new ExtraInfoBuilder();
    }

    /** Reports a page event with the extra info of the moment it happened. */
    public static void reportEvent(int event, AdEventCallback callback, ExtraInfoProvider provider) {
        if (callback != null) {
            callback.onEvent(event, provider.getExtraInfo());
        }
    }

    /**
     * A click on the ad: tells the callback (event 1030) and opens where the ad leads; if that
     * can't be opened, reports it (event 1010).
     */
    public static void handleAdClick(AdEventCallback callback, AdResponse response, String sessionId, ExtraInfoProvider provider) {
        Bundle extra = provider.getExtraInfo();
        extra.putString("session_id", sessionId);
        if (callback != null) {
            callback.onAdClicked();
            callback.onEvent(1030, extra);
        }
        if (!AppUtils.openUrl(response == null ? null : response.clickUrl) && callback != null) {
            callback.onEvent(1010, extra);
        }
    }

    public static AnalyticsEvent createEvent(String name) {
        return new AnalyticsEvent(name);
    }

    /** Puts the slot a loader's stats are for into an event. */
    public static void fillTaskInfo(AnalyticsEvent event, TaskInfo info) {
        if (info != null) {
            event.putString("app_id", info.appId);
            event.putString("slot_id", info.slotId);
            event.putString("scene", info.scene);
            event.putInt("level", info.level);
        }
    }

    /** Puts the times and result code the page reported into an event. */
    public static void fillExtraInfo(AnalyticsEvent event, TaskInfo info) {
        if (info != null) {
            event.putLong("request_time", info.requestTime);
            event.putLong("begin_time", info.beginTime);
            event.putLong("finish_time", info.finishTime);
            event.putInt("code", info.code);
        }
    }

    public static long duration(long start, long end) {
        return end - start;
    }

    public static String codeToString(int code) {
        return String.valueOf(code);
    }

    /** Tracks the reward a loader's ad gave, with the time it took from the show. */
    public static void reportReward(TaskInfo info, long start, long end) {
        AnalyticsEvent event = createEvent("meteor_reward");
        fillTaskInfo(event, info);
        event.putLong("duration", duration(start, end));
        event.post();
    }

    // Members of the mediation SDK: its report service, the answers of its server
    // calls and the loader a chain shows.

    public static AdReportService getReportService() {
        return AdReportServiceImpl.INSTANCE;
    }

    public static AdReportData.Builder createReportBuilder() {
        return new AdReportData.Builder();
    }

    public static void sendReport(android.content.Context context, AdReportData data,
                                  com.android.volley.Response.Listener<JSONObject> listener,
                                  com.android.volley.Response.ErrorListener errorListener) {
        AdReportServiceImpl.INSTANCE.send(context, data, listener, errorListener);
    }

    /** The server's answer: code 0 hands its data on, any other code is an error with its message. */
    public static void handleResponse(com.android.volley.Response.Listener<ResponseData> listener,
                                      com.android.volley.Response.ErrorListener errorListener, JSONObject response) {
        int code = response.optInt("code", -1);
        if (code == 0) {
            listener.onResponse(new ResponseData(response.optJSONObject("data")));
        } else {
            errorListener.onErrorResponse(createError(code, response.optString("msg")));
        }
    }

    /** The loader a chain's request shows: the given one while it is loaded, unshown and valid. */
    public static com.cyridor.yun.major.adcore.ad.loader.AdLoader findShowLoader(String requestId,
            com.cyridor.yun.major.adcore.core.XYAdHandler handler, com.cyridor.yun.major.adcore.ad.loader.AdLoader loader,
            boolean show, boolean fromCache) {
        boolean showable = loader != null && loader.valid && loader.loadFinished && !loader.loadFailed && !loader.shown;
        return showable ? loader : null;
    }

    public static String getClientId() {
        return AdSdkManager.getInstance().getClientId();
    }
}
