/*
 * Turns a filled builder into a Volley JsonObjectRequest and adds it to one queue shared by all
 * instances, made on the first send.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

/**
 * A JSON call to the ad server, sent through the SDK's Volley queue.
 */
public class JsonRequest extends AdServerRequest {
    private static RequestQueue queue;

    public JsonRequest(NetworkRequestBuilder builder) {
        super(builder);
    }

    public static NetworkRequestBuilder newBuilder(Context context) {
        return new NetworkRequestBuilder(context);
    }

    public void enqueue() {
        JsonObjectRequest request = new JsonObjectRequest(builder.method, builder.url, builder.body,
                builder.successListener, builder.errorListener);
        // With no policy set, the request keeps Volley's default retry policy.
        if (builder.retryPolicy != null) {
            request.setRetryPolicy(builder.retryPolicy);
        }
        queue(builder.context).add(request);
    }

    /**
     * Synchronized so two first sends on different threads can't make two queues; the application
     * context keeps the static queue from holding an activity.
     */
    private static synchronized RequestQueue queue(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }
}
