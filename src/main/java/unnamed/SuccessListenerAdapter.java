package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Hands the server's answer to the load callback; an answer that can't be read as an ad fails
 * the load with 2002.
 */
public class SuccessListenerAdapter implements Response.Listener<JSONObject> {
    public final AdResponseHandler callback;
    public final ErrorResponseHandler errorHandler;

    public SuccessListenerAdapter(AdResponseHandler callback, ErrorResponseHandler errorHandler) {
        this.callback = callback;
        this.errorHandler = errorHandler;
    }

    @Override
    public void onResponse(JSONObject response) {
        AdResponse ad;
        try {
            ad = AdDataHelper.parseAdResponse(response, true);
        } catch (RuntimeException e) {
            errorHandler.onErrorResponse(AdDataHelper.createError(2002, String.valueOf(e.getMessage())));
            return;
        }
        callback.onLoaded(ad);
    }
}
