package unnamed;

import com.android.volley.Response;

/**
 * Hands a server call's data to its callback.
 */
public class CallbackSuccessListener implements Response.Listener<ResponseData> {
    public final AdCallbackBase callback;

    public CallbackSuccessListener(AdCallbackBase callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(ResponseData data) {
        callback.onSuccess(data);
    }
}
