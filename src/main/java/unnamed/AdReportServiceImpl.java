/*
 * Turns an ad report into a JSON POST on the report path. report() uses the shared event and error
 * callbacks, send() takes listeners the caller chooses, and both end in one JsonNetRequest.post
 * call.
 */
package unnamed;

import android.content.Context;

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
        // data.toJson() runs here, so a null data throws before anything is sent.
        JsonNetRequest.post(context, REPORT_PATH, data.toJson(), listener, errorListener);
    }
}
