/*
 * Loads an ad from a server with a Volley JSON POST, keeps the response and per-task statistics in
 * this loader, and later opens an activity that displays the ad. load() copies identifiers into
 * stats, checks connectivity and enqueues the request, whose adapters pass results to
 * AdResponseHandler (which is handed this loader) or to ErrorResponseHandler. show() needs a
 * stored response: it passes tryAcquire, registers eventCallback in AdCallbackRegistry under
 * buildKey(), and sends that key plus the serialized response in the Intent. The activity's events
 * come back through eventCallback, which posts analytics built from stats and the timing fields,
 * then forwards to the listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Listener receives display events through eventCallback; T is the ad type that load hands to its
 * AdLoadListener, so one loader carries both the load path and the display path.
 */
public abstract class BaseAdLoader<Listener extends AdLoaderListener, T extends Ad<?>> {
    /**
     * Set to true by tryAcquire when a show is accepted; while it is true, every later show is
     * refused with code 2003 before any activity starts.
     */
    public final AtomicBoolean busy = new AtomicBoolean(false);
    /**
     * Guards onAdClosed so the close event is posted, the listener told and the registry entry
     * removed at most once per loader.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public final TaskInfo stats = new TaskInfo();
    /**
     * Null until a response is stored; while null, tryAcquire refuses to show with code 2001 and
     * toJson returns an empty object.
     */
    public AdResponse adResponse;
    public long loadTime;

    public Listener listener;

    /**
     * Set when tryAcquire accepts a show and set again in onShown. Durations reported by later
     * events therefore run from the moment the ad was shown, or from show() acceptance if onShown
     * has not fired yet.
     */
    public long startTime;
    /**
     * Written only by event 1030 and read by event 1010, so a 1010 arriving before any 1030 is
     * reported with 0 here.
     */
    public long eventTime;

    /**
     * The same key is used for the registry entry, the Intent extra and both unregister calls, so
     * scene and slot id must not change between show and close or the entry is not removed.
     */
    public String buildKey() {
        return stats.getScene() + StringDecoder.decode("") + stats.getSlotId();
    }

    /**
     * Any exception while filling fields is swallowed, so the caller may get a partial object with
     * only the fields put before the failure.
     */
    public JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        if (this.adResponse != null) {
            try {
                if (this.adResponse.getAdInfo() != null) {
                    jSONObject.put(StringDecoder.decode(""), this.adResponse.getAdInfo().getAdId());
                    jSONObject.put(StringDecoder.decode(""), this.adResponse.getAdInfo().getAdTitle());
                    jSONObject.put(StringDecoder.decode(""), this.adResponse.getAdInfo().getAdSource());
                    jSONObject.put(StringDecoder.decode(""), this.adResponse.getAdInfo().getAdId());
                }
                if (this.adResponse.getMaterial() != null) {
                    jSONObject.put(StringDecoder.decode(""), this.adResponse.getMaterial().getMaterialId());
                }
            } catch (Throwable unused) {
            }
        }
        return jSONObject;
    }

    /**
     * Stored in stats and reported by onShown next to the served price, and only when that price
     * is present.
     */
    public void setMinPrice(double d) {
        this.stats.minPrice = d;
    }

    public void setMaxPrice(double d) {
        this.stats.maxPrice = d;
    }

    public abstract Class<?> getActivityClass();

    /**
     * A null activity fails with 2001 without touching busy. If tryAcquire refuses, it has already
     * told the listener, so nothing more is done here. A null activity class launches nothing.
     */
    public void show(Activity activity) {
        if (activity == null) {
            AdListener adListener = this.listener;
            if (adListener != null) {
                adListener.onAdFailed(2001, StringDecoder.decode(""));
            }
        } else if (tryAcquire()) {
            Class<?> activityClass = getActivityClass();
            if (activityClass != null) {
                String buildKey = buildKey();
                AdCallbackRegistry adManager = AdCallbackRegistry.getInstance();
                AdEventCallback callback = this.eventCallback;
                // Throws NullPointerException if the registry singleton is null, before any Intent
                // is built.
                Objects.requireNonNull(adManager);
                // the shown activity reports its events through the callback registered under this key
                if (!TextUtils.isEmpty(buildKey)) {
                    adManager.callbacks.put(buildKey, callback);
                }
                Intent intent = new Intent(activity, activityClass);
                intent.putExtra(StringDecoder.decode(""), buildKey);
                intent.putExtra(StringDecoder.decode(""), this.stats.getScene());
                intent.putExtra(StringDecoder.decode(""), this.stats.getSlotId());
                intent.putExtra(StringDecoder.decode(""), AdDataHelper.serialize(this.adResponse));
                // rawData may be null or fail to convert; the exception is dropped so the activity
                // still starts, just without this extra.
                try {
                    intent.putExtra(StringDecoder.decode(""), this.adResponse.rawData.toString());
                } catch (Exception unused) {
                }
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is reported. With no response and no
     * network, the listener gets 2001 only. busy and startTime change only when all three checks
     * pass.
     */
    public boolean tryAcquire() {
        if (this.adResponse == null) {
            AdListener adListener = this.listener;
            if (adListener != null) {
                adListener.onAdFailed(2001, StringDecoder.decode(""));
            }
            return false;
        } else if (!AppUtils.isNetworkAvailable(AppUtils.getAppContext())) {
            AdListener adListener2 = this.listener;
            if (adListener2 != null) {
                adListener2.onAdFailed(2000, StringDecoder.decode(""));
            }
            return false;
        } else if (this.busy.get()) {
            AdListener adListener3 = this.listener;
            if (adListener3 != null) {
                adListener3.onAdFailed(2003, StringDecoder.decode(""));
            }
            return false;
        } else {
            this.busy.set(true);
            this.startTime = SystemClock.elapsedRealtime();
            return true;
        }
    }

    /**
     * Invalid input fails with 2101 and returns before stats is changed. Otherwise the stats
     * identity fields are overwritten on every call, so a second load replaces what show and later
     * events will report.
     */
    public void load(Context context, AdStatisticsBean adStatisticsBean, AdLoadListener<T> adLoadListener) {
        if (adStatisticsBean == null || TextUtils.isEmpty(adStatisticsBean.getAppId()) || TextUtils.isEmpty(adStatisticsBean.getSlotId())) {
            if (adLoadListener != null) {
                adLoadListener.onFail(2101, StringDecoder.decode(""));
            }
            return;
        }
        this.stats.appId = adStatisticsBean.getAppId();
        this.stats.slotId = adStatisticsBean.getSlotId();
        this.stats.slotType = adStatisticsBean.slotType;
        this.stats.scene = adStatisticsBean.scene;
        this.stats.sourceId = adStatisticsBean.getSourceId();
        this.stats.sourceName = adStatisticsBean.getSourceName();
        this.loadTime = SystemClock.elapsedRealtime();
        // Both handlers are built before the network check, so an offline start reaches the caller
        // through the same error path as a failed request.
        AdResponseHandler responseHandler = new AdResponseHandler(this, adLoadListener, context);
        ErrorResponseHandler errorResponseHandler = new ErrorResponseHandler(adLoadListener);
        Context appContext = AppUtils.resolveContext(context);
        if (!AppUtils.isNetworkAvailable(AppUtils.getAppContext())) {
            errorResponseHandler.onErrorResponse(AdDataHelper.createError(2000, StringDecoder.decode("")));
            return;
        }
        String url = AdDataHelper.buildUrl(AdUrlConfig.getBaseUrl(), StringDecoder.decode(""), StringDecoder.decode(""));
        JSONObject jSONObject = new JSONObject();
        // A failed put is swallowed and the request is still sent with whichever fields were added
        // before it.
        try {
            jSONObject.put(StringDecoder.decode(""), adStatisticsBean.getAppId());
            jSONObject.put(StringDecoder.decode(""), adStatisticsBean.getSlotId());
            jSONObject.put(StringDecoder.decode(""), adStatisticsBean.channel);
            jSONObject.put(StringDecoder.decode(""), adStatisticsBean.extra);
            jSONObject.put(StringDecoder.decode(""), AppUtils.getClientInfo());
        } catch (Exception unused) {
        }
        AdServerRequest.NetworkRequestBuilder builder = JsonRequest.newBuilder(appContext);
        builder.url = url;
        builder.body = jSONObject;
        builder.method = Request.Method.POST;
        builder.successListener = new SuccessListenerAdapter(responseHandler, errorResponseHandler);
        builder.errorListener = new ErrorListenerAdapter(errorResponseHandler);
        // Volley adds timeout times multiplier to the timeout after each failure, so with 1.0 the
        // per-attempt timeouts double: 30, 60, 120 and 240 seconds over the first try and three
        // retries, up to 450 seconds before the error listener runs.
        builder.retryPolicy = new DefaultRetryPolicy(30000, 3, 1.0f);
        ((JsonRequest) builder.build()).enqueue();
    }

    /**
     * One instance per loader; it reads and writes the loader's stats and timing fields, so every
     * event from the displayed activity changes shared state.
     */
    public final AdEventCallback eventCallback = new AdEventCallback() {
        // Copies the values reported in the bundle into the loader's stats.
        public final TaskInfo parseStats(Bundle bundle) {
            if (bundle != null) {
                BaseAdLoader.this.stats.setRequestTime(bundle.getLong(StringDecoder.decode(""), 0L));
                BaseAdLoader.this.stats.beginTime = bundle.getLong(StringDecoder.decode(""), 0L);
                BaseAdLoader.this.stats.finishTime = bundle.getLong(StringDecoder.decode(""), 0L);
                BaseAdLoader.this.stats.code = bundle.getInt(StringDecoder.decode(""), 0);
                BaseAdLoader.this.stats.attempt = bundle.getInt(StringDecoder.decode(""), 0);
                // level and round default to 1 and the other values to 0. Because the same stats
                // object is returned and kept, a bundle missing a key overwrites an earlier value
                // with that default.
                BaseAdLoader.this.stats.level = bundle.getInt(StringDecoder.decode(""), 1);
                BaseAdLoader.this.stats.round = bundle.getInt(StringDecoder.decode(""), 1);
            }
            return BaseAdLoader.this.stats;
        }

        @Override
        public void onEvent(int i, Bundle bundle) {
            if (AppUtils.isDebug()) {
                AdLogger.newBuilder("")
                        .append(StringDecoder.decode(""))
                        .append(i).append(StringDecoder.decode("")).append(bundle).toString();
            }
            // Only 1000, 1001, 1010 and 1030 produce reports; any other code is logged in debug
            // builds and ignored.
            switch (i) {
                case 1000: {
                    TaskInfo parseStats = parseStats(bundle);
                    long start = BaseAdLoader.this.startTime;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    AnalyticsEvent event = AdDataHelper.createEvent(StringDecoder.decode(""));
                    AdDataHelper.fillTaskInfo(event, parseStats);
                    if (parseStats != null) {
                        event.putInt(StringDecoder.decode(""), parseStats.getSlotType());
                    }
                    // Measured from startTime, so the value depends on whether onShown has already
                    // reset it.
                    event.putLong(StringDecoder.decode(""), AdDataHelper.duration(start, elapsedRealtime));
                    event.post();
                    break;
                }
                case 1001: {
                    TaskInfo parseStats2 = parseStats(bundle);
                    long start = BaseAdLoader.this.startTime;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    AnalyticsEvent event = AdDataHelper.createEvent(StringDecoder.decode(""));
                    AdDataHelper.fillTaskInfo(event, parseStats2);
                    AdDataHelper.fillExtraInfo(event, parseStats2);
                    if (parseStats2 != null) {
                        event.putInt(StringDecoder.decode(""), parseStats2.attempt);
                    }
                    event.putLong(StringDecoder.decode(""), AdDataHelper.duration(start, elapsedRealtime));
                    event.post();
                    break;
                }
                // Uses the eventTime saved by the last 1030 rather than the current time.
                case 1010:
                    AppUtils.reportSwapError(parseStats(bundle), BaseAdLoader.this.eventTime,
                            bundle != null ? bundle.getInt(StringDecoder.decode(""), 0) : 0);
                    break;
                case 1030: {
                    // Stored before use so this event's duration ends at the same instant a later
                    // 1010 will report against.
                    BaseAdLoader.this.eventTime = SystemClock.elapsedRealtime();
                    TaskInfo parseStats4 = parseStats(bundle);
                    long start = BaseAdLoader.this.startTime;
                    long end = BaseAdLoader.this.eventTime;
                    int resultCode = bundle != null ? bundle.getInt(StringDecoder.decode(""), 0) : 0;
                    AnalyticsEvent event = AdDataHelper.createEvent(StringDecoder.decode(""));
                    AdDataHelper.fillTaskInfo(event, parseStats4);
                    AdDataHelper.fillExtraInfo(event, parseStats4);
                    if (parseStats4 != null) {
                        event.putInt(StringDecoder.decode(""), parseStats4.round);
                    }
                    event.putLong(StringDecoder.decode(""), AdDataHelper.duration(start, end));
                    event.putString(StringDecoder.decode(""), AdDataHelper.codeToString(resultCode));
                    event.putString(StringDecoder.decode(""), parseStats4.sourceId);
                    event.putString(StringDecoder.decode(""), parseStats4.sourceName);
                    event.send();
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void onAdClicked() {
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (BaseAdLoader.this.listener != null) {
                BaseAdLoader.this.listener.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            StringDecoder.decode("");
            StringDecoder.decode("");
            // A cheap early exit, then getAndSet makes sure only one of several concurrent or
            // repeated close calls goes on to report.
            if (BaseAdLoader.this.closed.get()) {
                return;
            }
            if (BaseAdLoader.this.closed.getAndSet(true)) {
                return;
            }
            BaseAdLoader<Listener, T> baseAdLoader = BaseAdLoader.this;
            TaskInfo taskInfo = baseAdLoader.stats;
            long start = baseAdLoader.startTime;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            AnalyticsEvent event = AdDataHelper.createEvent(StringDecoder.decode(""));
            AdDataHelper.fillTaskInfo(event, taskInfo);
            event.putLong(StringDecoder.decode(""), AdDataHelper.duration(start, elapsedRealtime));
            event.post();
            if (BaseAdLoader.this.listener != null) {
                BaseAdLoader.this.listener.onAdClosed();
            }
            // Removed after the listener call, so the registry keeps the callback while the
            // listener handles the close.
            AdCallbackRegistry.getInstance().unregister(BaseAdLoader.this.buildKey());
        }

        @Override
        public void onShown() {
            StringDecoder.decode("");
            StringDecoder.decode("");
            // Resets the timing origin, so close and reward durations measure time on screen, not
            // time since show() was called.
            BaseAdLoader.this.startTime = SystemClock.elapsedRealtime();
            TaskInfo taskInfo = BaseAdLoader.this.stats;
            AnalyticsEvent event = AdDataHelper.createEvent(StringDecoder.decode(""));
            AdDataHelper.fillTaskInfo(event, taskInfo);
            // Price, bounds and source fields are added only when a price is present; without one
            // the event carries only the task info.
            if (taskInfo != null && taskInfo.getPriceInfo() != null) {
                Double d = taskInfo.getPriceInfo().price;
                if (d != null) {
                    event.putDouble(StringDecoder.decode(""), taskInfo.getPriceInfo().price);
                    event.putDouble(StringDecoder.decode(""), taskInfo.minPrice);
                    event.putDouble(StringDecoder.decode(""), taskInfo.maxPrice);
                    event.putString(StringDecoder.decode(""), taskInfo.sourceId);
                    event.putString(StringDecoder.decode(""), taskInfo.sourceName);
                }
            }
            event.send();
            if (BaseAdLoader.this.listener != null) {
                BaseAdLoader.this.listener.onShown();
            }
        }

        @Override
        public void onImpression() {
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (BaseAdLoader.this.listener != null) {
                BaseAdLoader.this.listener.onImpression();
            }
        }

        @Override
        public void onAdFailed(int i, String str) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            // Posts a failure event, forwards the error and removes the registry entry. onFailure
            // below only logs and forwards, leaving the callback registered.
            TaskInfo taskInfo = BaseAdLoader.this.stats;
            AnalyticsEvent event = AdDataHelper.createEvent(StringDecoder.decode(""));
            AdDataHelper.fillTaskInfo(event, taskInfo);
            event.post();
            if (BaseAdLoader.this.listener != null) {
                BaseAdLoader.this.listener.onAdFailed(i, str);
            }
            AdCallbackRegistry.getInstance().unregister(BaseAdLoader.this.buildKey());
        }

        @Override
        public void onFailure(int i, String str) {
            AdLogger.log("",
                    "",
                    "");
            if (BaseAdLoader.this.listener != null) {
                BaseAdLoader.this.listener.onFailure(i, str);
            }
        }

        @Override
        public void onReward(boolean z, Bundle bundle) {
            if (AppUtils.isDebug()) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                String.valueOf(bundle);
            }
            // The reward is reported and forwarded only when the listener implements
            // RewardAdListener; otherwise it is dropped without a report.
            if (BaseAdLoader.this.listener != null && (BaseAdLoader.this.listener instanceof RewardAdListener)) {
                BaseAdLoader<Listener, T> baseAdLoader = BaseAdLoader.this;
                // Duration runs from startTime, normally the onShown time, to now.
                AdDataHelper.reportReward(baseAdLoader.stats, baseAdLoader.startTime, SystemClock.elapsedRealtime());
                ((RewardAdListener) BaseAdLoader.this.listener).onReward(z, bundle);
            }
        }

        @Override
        public void onVideoStart() {
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (BaseAdLoader.this.listener != null) {
                BaseAdLoader.this.listener.onVideoStart();
            }
        }

        @Override
        public void onVideoComplete() {
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (BaseAdLoader.this.listener != null) {
                BaseAdLoader.this.listener.onVideoComplete();
            }
        }

        @Override
        public void onSkipped() {
            if (BaseAdLoader.this.listener != null) {
                BaseAdLoader.this.listener.onSkipped();
            }
        }
    };
}
