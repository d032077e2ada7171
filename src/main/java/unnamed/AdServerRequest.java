package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import org.json.JSONObject;

/**
 * A call to the ad server as its builder sets it up: where it goes, what it sends and who hears
 * the answer.
 */
public abstract class AdServerRequest {
    public final NetworkRequestBuilder builder;

    protected AdServerRequest(NetworkRequestBuilder builder) {
        this.builder = builder;
    }

    public static class NetworkRequestBuilder {
        public final Context context;
        public String url;
        public JSONObject body;
        /** Volley's request method (1: POST). */
        public int method;
        public Response.Listener<JSONObject> successListener;
        public Response.ErrorListener errorListener;
        public RetryPolicy retryPolicy;

        public NetworkRequestBuilder(Context context) {
            this.context = context;
        }

        public AdServerRequest build() {
            return new JsonRequest(this);
        }
    }
}
