package unnamed;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Tells a load listener why its load failed: the SDK's own code, the server's HTTP status, 2002
 * for an answer that isn't JSON, or 2000 when no answer came.
 */
public class ErrorResponseHandler implements Response.ErrorListener {
    public final AdLoadListener<?> listener;

    public ErrorResponseHandler(AdLoadListener<?> listener) {
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (listener == null) {
            return;
        }
        int code;
        if (error instanceof AdDataHelper.AdError) {
            code = ((AdDataHelper.AdError) error).code;
        } else if (error instanceof ParseError) {
            code = 2002;
        } else if (error.networkResponse != null) {
            code = error.networkResponse.statusCode;
        } else {
            code = 2000;
        }
        listener.onFail(code, String.valueOf(error.getMessage()));
    }
}
