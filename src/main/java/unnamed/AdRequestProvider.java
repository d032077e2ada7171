/*
 * Extends the shared ad provider with a request id and the network calls tied to it. The
 * constructor generates the id and stamps it on the statistics bean. requestAdData posts a JSON
 * request through Volley, and parseAdResult copies fields from the subclass's response into
 * AdStatisticsReporter. reportAdEvent and reportAdResult each send a report record built from the
 * same id, slot and source type. Both report methods do nothing unless the provider is available
 * and canReport is true, and reportAdResult caps the price and writes it back through updatePrice
 * before reporting.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.util.Objects;

import org.json.JSONObject;

public abstract class AdRequestProvider extends BaseAdProvider {

    /**
     * Starts false, and while it stays false both report methods return without sending anything,
     * so code outside these methods must set it before any report goes out.
     */
    public boolean canReport = false;
    /**
     * reportAdResult overwrites this with the current loader's bid price whenever a loader is
     * present.
     */
    public double price;
    /**
     * Generated once per instance and reused in the statistics bean, the request body and every
     * report, so all records from one provider share the same id.
     */
    public final String requestId;

    public AdRequestProvider(Context context, AdLoaderParams params, PositionConfigBean.PositionConfigItem positionItem, MediationAdListener listener, AdSlotConfig slotConfig, String positionId) {
        super(context, params, positionItem, listener, slotConfig, positionId);
        this.requestId = IdGenerator.generateId();
        // The id is put on the statistics bean right away so the bean already carries it before
        // any request or report is built.
        this.getStatisticsAdBean().setRequestId(this.requestId);
    }

    @Override
    public void reportAdEvent() {
        // An unavailable provider reports nothing here, and unlike requestAdData there is no
        // failure callback on this path.
        if (this.isAvailable()) {
            if (!this.canReport) {
                return;
            }

            int adType = this.adType;
            String sourceType = this.positionItem.getSourceType();
            // Without a loader the source type comes from the position config and percent stays 0.
            int percent = 0;
            AdLoader loader = this.adLoader;
            if (loader != null) {
                sourceType = loader.getSource().getSourceType();
                // The eCPM is scaled by 100 with BigDecimal and truncated by intValue, e.g. an
                // eCPM of 1.235 gives 123.5 and then 123.
                percent = BigDecimal.valueOf(this.adLoader.getEcpm()).multiply(BigDecimal.valueOf(100.0D)).intValue();
            }

            AdReportService reportService = AdDataHelper.getReportService();
            Context context = this.context;
            AdReportData.Builder builder = AdDataHelper.createReportBuilder();
            builder.extraText = Strings.getString("");
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            builder.requestId = this.requestId;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            builder.slotId = this.slotId;
            for (int i = 0; i < 10; i++) {}
            builder.sourceType = sourceType;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            builder.adType = adType;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            builder.percent = percent;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            AdReportData reportData = builder.build();
            reportService.report(context, reportData);
        }
    }

    /**
     * Builds a fresh statistics bean from this provider's fields. The ad key is read from the
     * existing statistics bean so that both beans refer to the same ad.
     */
    public AdStatisticsBean createStatisticsBean() {
        AdStatisticsBean.AdStatisticsBeanBuilder builder = new AdStatisticsBean.AdStatisticsBeanBuilder();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        builder.requestId = this.requestId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        builder.slotId = this.slotId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        builder.sourceType = this.sourceType;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        builder.adKey = this.getStatisticsAdBean().adKey;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        builder.placementId = this.placementId;
        long currentTimeMillis = System.currentTimeMillis();
        int sdkInt = Build.VERSION.SDK_INT;
        if (currentTimeMillis < sdkInt) {
            System.out.println("i am a java");
        }
        builder.appId = this.appId;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < sdkInt) {
            System.out.println("code to eat roast chicken");
        }
        builder.deviceId = this.getDeviceId();
        if (System.currentTimeMillis() < sdkInt) {
            System.out.println("i am a java");
        }
        builder.extra = this.getExtra();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return builder.build();
    }

    /**
     * Supplied by subclasses, and parseAdResult reads nothing when this returns null.
     */
    public abstract JSONObject getResponse();

    @Override
    public void requestAdData() {
        // When the provider is unavailable, no request is built and onRequestFailed is called
        // instead.
        if (this.isAvailable()) {
            AdReportService reportService = AdDataHelper.getReportService();
            Context context = this.context;
            AdRequestData.AdRequestDataBuilder builder = new AdRequestData.AdRequestDataBuilder();
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            builder.setRequestId(this.requestId);
            builder.slotId = this.slotId;
            for (int i = 0; i < 10; i++) {}
            builder.setPlacementId(this.placementId);
            builder.appId = this.appId;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            builder.sourceType = this.sourceType;
            String brand = Build.BRAND;
            if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            AdRequestData requestData = builder.build();
            // The anonymous subclass overrides nothing, so the success and error listeners both
            // wrap plain AdCallbackBase behavior.
            AdCallbackBase callback = new AdCallbackBase() {};
            // The cast throws ClassCastException if the report service is not an
            // AdReportServiceImpl, and requireNonNull throws if it is null, so the request stops
            // here in either case.
            Objects.requireNonNull((AdReportServiceImpl) reportService);
            Response.Listener listener = new CallbackSuccessListener(callback);
            CallbackErrorListener errorListener = new CallbackErrorListener(callback);
            Response.ErrorListener responseErrorListener = errorListener;
            Context appContext = DeviceUtils.getApplicationContext(context);
            // With no network the error listener is called directly with code 2000 and no HTTP
            // request is sent.
            if (!DeviceUtils.isNetworkAvailable(DeviceUtils.getApplication())) {
                errorListener.onErrorResponse(AdDataHelper.createError(2000, Strings.getString("")));
                if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            } else {
                String url = AdDataHelper.buildUrl(ServerConfig.getHost(), Strings.getString(""),
                        Strings.getString(""));
                for (int i = 0; i < 10; i++) {}
                JSONObject body = new JSONObject();
                // Any exception while filling the body is caught and ignored, so the request still
                // goes out with whatever fields were put before the failure.
                try {
                    body.put(Strings.getString(""), requestData.getRequestId());
                    body.put(Strings.getString(""), requestData.getSlotId());
                    String codeKey = Strings.getString("");
                    long currentTimeMillis = System.currentTimeMillis();
                    long sdkInt = Build.VERSION.SDK_INT;
                    if (currentTimeMillis < sdkInt) {
                        System.out.println("i am a java");
                    }
                    // The body carries the fixed value 30103 alongside the ids taken from
                    // requestData.
                    body.put(codeKey, 30103);
                    String placementKey = Strings.getString("");
                    String placementId = requestData.placementId;
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < sdkInt) {
                        System.out.println("code to eat roast chicken");
                    }
                    body.put(placementKey, placementId);
                    String appIdKey = Strings.getString("");
                    String appId = requestData.appId;
                    for (int i = 0; i < 10; i++) {}
                    body.put(appIdKey, appId);
                    String clientIdKey = Strings.getString("");
                    AdSdkManager.getInstance();
                    String clientId = AdDataHelper.getClientId();
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    body.put(clientIdKey, clientId);
                    String sourceTypeKey = Strings.getString("");
                    int sourceType = requestData.sourceType;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    body.put(sourceTypeKey, sourceType);
                    body.put(Strings.getString(""), DeviceUtils.getNetworkType());
                } catch (Exception e) {}
                NetRequest.Builder requestBuilder = JsonNetRequest.newBuilder(appContext);
                requestBuilder.url = url;
                requestBuilder.body = body;
                // Volley's Request.Method.POST
                requestBuilder.method = Request.Method.POST;
                // Raw responses go to AdDataHelper.handleResponse, which is handed both the
                // success listener and the error listener.
                requestBuilder.successListener = response -> AdDataHelper.handleResponse(listener, responseErrorListener, response);
                requestBuilder.errorListener = new ErrorListenerWrapper(errorListener);
                // Volley adds the current timeout times the multiplier on each retry, so with 1.0
                // the timeout doubles: 30, 60, 120 and then 240 seconds across the first try and
                // three retries.
                requestBuilder.retryPolicy = new DefaultRetryPolicy(30000, 3, 1.0F);
                ((JsonNetRequest) requestBuilder.build()).send();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
            String currentBrand = Build.BRAND;
            if (currentBrand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            if (currentBrand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        } else {
            this.onRequestFailed();
        }

    }

    @Override
    public void parseAdResult() {
        // optString turns missing keys into empty strings, so the reporter setters get empty
        // strings rather than null.
        JSONObject response = this.getResponse();
        if (response != null) {
            AdStatisticsReporter.setBidId(response.optString(Strings.getString("")));
            AdStatisticsReporter.setSlotId(response.optString(Strings.getString("")));
            AdStatisticsReporter.setSourceType(response.optString(Strings.getString("")));
            AdStatisticsReporter.setAdType(response.optString(Strings.getString("")));
            AdStatisticsReporter.setExtra(response.optString(Strings.getString("")));
        }

    }

    @Override
    public void reportAdResult() {
        // The same guard as reportAdEvent applies: nothing is sent unless the provider is
        // available and canReport is true.
        if (this.isAvailable()) {
            if (!this.canReport) {
                return;
            }

            Strings.getString("");
            // Starts from the provider's current price, and without a loader this value is
            // reported unchanged.
            double reportPrice = this.getPrice();
            String sourceType = this.positionItem.getSourceType();
            // This reads currentLoader, whereas reportAdEvent reads adLoader.
            AdLoader loader = this.currentLoader;
            if (loader != null) {
                sourceType = loader.getSource().getSourceType();
                // The price field takes the bid price here, but reportPrice was read before this,
                // so the cap below starts from the earlier getPrice value.
                this.price = this.currentLoader.getBidPrice();
                AdLogger.log("",
                        "", "");
                String positionId = this.currentLoader.positionId;
                Strings.getString("");
                String codeId = this.currentLoader.codeId;
                Strings.getString("");
                AdLoader currentLoader = this.currentLoader;
                String sessionId = currentLoader.sessionId;
                // Caps the price at eCPM plus 1, e.g. an eCPM of 2.5 and a price of 5.0 give
                // min(3.5, 5.0) = 3.5, while a price below eCPM plus 1 passes through.
                reportPrice = Math.min(BigDecimal.valueOf(currentLoader.getEcpm()).add(BigDecimal.valueOf(1.0D)).doubleValue(),
                        reportPrice);
                Strings.getString("");
            }

            AdStatisticsReporter.setPrice(reportPrice);
            Strings.getString("");
            this.getPrice();
            Strings.getString("");
            // The capped value is stored before percent is computed, and percent below comes from
            // getPrice() after this call rather than from reportPrice directly.
            this.updatePrice(reportPrice);
            int adIndex = this.adIndex;
            int percent = BigDecimal.valueOf(this.getPrice()).multiply(BigDecimal.valueOf(100.0D)).intValue();
            AdReportService reportService = AdDataHelper.getReportService();
            Context context = this.context;
            AdReportData.Builder builder = AdDataHelper.createReportBuilder();
            // The builder is reset before its fields are set here, which reportAdEvent does not
            // do.
            builder.reset();
            builder.requestId = this.requestId;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            builder.slotId = this.slotId;
            for (int i = 0; i < 10; i++) {}
            builder.sourceType = sourceType;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // adType is filled from adIndex here, whereas reportAdEvent fills it from the adType
            // field.
            builder.adType = adIndex;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            builder.percent = percent;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            AdReportData reportData = builder.build();
            Objects.requireNonNull((AdReportServiceImpl) reportService);
            // The report goes out through AdDataHelper.sendReport with the singleton callbacks,
            // not through reportService.report as in reportAdEvent, so the service is only
            // type-checked above.
            AdDataHelper.sendReport(context, reportData, AdEventCallbacks.INSTANCE, AdErrorCallbacks.INSTANCE);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

    }

    /**
     * Returns true whether or not a response has been parsed.
     */
    @Override
    public boolean isReadyToShow() {
        return true;
    }
}
