package unnamed;

import com.android.volley.VolleyError;
import com.telravik.tool.network.response.IResponse;

/**
 * The network the app's server calls go through: it hands each call's answer or error to the
 * call's response.
 */
public interface NetworkCall {

    void handleResponse(IResponse response, Object data);

    void handleError(IResponse response, VolleyError error);
}
