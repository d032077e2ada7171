package unnamed;

import com.android.volley.Response;
import com.telravik.tool.network.response.IResponse;

/**
 * Hands a call's answer through the network to the call's response.
 */
public class VolleyResponseListener implements Response.Listener<Object> {

    private final NetworkCall network;
    private final IResponse response;

    public VolleyResponseListener(NetworkCall network, IResponse response) {
        this.network = network;
        this.response = response;
    }

    @Override
    public void onResponse(Object data) {
        network.handleResponse(response, data);
    }
}
