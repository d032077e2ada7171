package unnamed;

import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * Hands a server call's failure to its callback: the SDK's own code, the server's HTTP status,
 * or 2000 when no answer came.
 */
public class CallbackErrorListener implements Response.ErrorListener {
    public final AdCallbackBase callback;

    public CallbackErrorListener(AdCallbackBase callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        int code;
        if (error instanceof AdDataHelper.AdError) {
            code = ((AdDataHelper.AdError) error).code;
        } else if (error.networkResponse != null) {
            code = error.networkResponse.statusCode;
        } else {
            code = 2000;
        }
        callback.onFailure(code, String.valueOf(error.getMessage()));
    }
}
