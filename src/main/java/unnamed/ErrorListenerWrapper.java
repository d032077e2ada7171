package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The error listener Volley is given for a call: logs the failure and hands it on.
 */
public class ErrorListenerWrapper implements Response.ErrorListener {
    public final Response.ErrorListener listener;

    public ErrorListenerWrapper(Response.ErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AdLogger.error("ad server call failed", String.valueOf(error));
        listener.onErrorResponse(error);
    }
}
