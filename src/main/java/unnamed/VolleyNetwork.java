package unnamed;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.telravik.tool.network.response.IResponse;

import java.nio.charset.StandardCharsets;

/**
 * The network over a Volley queue. An error reaches the response as a code (the HTTP status, or
 * the error's kind when no answer came) and a message (the answer's body, or the error's); an
 * error nobody hears goes to {@link PluginHooks}.
 */
public class VolleyNetwork implements NetworkCall {

    public final RequestQueue queue;

    public VolleyNetwork(Application application) {
        queue = Volley.newRequestQueue(application);
    }

    @Override
    public void handleResponse(IResponse response, Object data) {
        if (response != null) {
            response.onSuccess(data);
        }
    }

    @Override
    public void handleError(IResponse response, VolleyError error) {
        if (response == null) {
            PluginHooks.onError(error);
        } else if (error.networkResponse != null) {
            response.onFailure(String.valueOf(error.networkResponse.statusCode),
                    new String(error.networkResponse.data, StandardCharsets.UTF_8));
        } else {
            response.onFailure(error.getClass().getSimpleName(), String.valueOf(error.getMessage()));
        }
    }
}
