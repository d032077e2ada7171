package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Hands the server call's failure to the load's error handler.
 */
public class ErrorListenerAdapter implements Response.ErrorListener {
    public final ErrorResponseHandler handler;

    public ErrorListenerAdapter(ErrorResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.onErrorResponse(error);
    }
}
