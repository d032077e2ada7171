package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Hears the server's answer to a report: it is logged.
 */
public enum AdEventCallbacks implements Response.Listener<JSONObject> {
    INSTANCE;

    @Override
    public void onResponse(JSONObject response) {
        AdLogger.debug("ad report sent", String.valueOf(response));
    }
}
