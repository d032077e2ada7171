package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;

/**
 * A JSON call of the mediation SDK to the app's server, through the ad SDK's request queue.
 */
public class JsonNetRequest extends JsonRequest {

    public JsonNetRequest(NetRequest.Builder builder) {
        super(builder);
    }

    public static NetRequest.Builder newBuilder(Context context) {
        return new NetRequest.Builder(context);
    }

    /** Posts the body to a path of the app's server; without a network the error listener hears 2000. */
    public static void post(Context context, String path, JSONObject body, Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            errorListener.onErrorResponse(AdDataHelper.createError(2000, "no network"));
            return;
        }
        NetRequest.Builder builder = newBuilder(context.getApplicationContext());
        builder.url = NetRequest.url(path);
        builder.body = body;
        builder.method = Request.Method.POST;
        builder.successListener = listener;
        builder.errorListener = new ErrorListenerWrapper(errorListener);
        ((JsonNetRequest) builder.build()).send();
    }

    public void send() {
        enqueue();
    }
}
