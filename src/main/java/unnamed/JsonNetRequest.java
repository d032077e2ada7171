package unnamed;

import android.content.Context;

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

    public void send() {
        enqueue();
    }
}
