package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Posts reports to the server's report path; without a network the error listener hears 2000.
 */
public class AdReportServiceImpl implements AdReportService {

    public static final String REPORT_PATH = "/ad/report";
    static final AdReportServiceImpl INSTANCE = new AdReportServiceImpl();

    @Override
    public void report(Context context, AdReportData data) {
        send(context, data, AdEventCallbacks.INSTANCE, AdErrorCallbacks.INSTANCE);
    }

    public void send(Context context, AdReportData data, Response.Listener<JSONObject> listener,
                     Response.ErrorListener errorListener) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            errorListener.onErrorResponse(AdDataHelper.createError(2000, "no network"));
            return;
        }
        NetRequest.Builder builder = JsonNetRequest.newBuilder(context.getApplicationContext());
        builder.url = ServerConfig.getHost() + REPORT_PATH;
        builder.body = data.toJson();
        builder.method = Request.Method.POST;
        builder.successListener = listener;
        builder.errorListener = new ErrorListenerWrapper(errorListener);
        ((JsonNetRequest) builder.build()).send();
    }
}
