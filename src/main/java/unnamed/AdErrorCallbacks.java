package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Hears a report that could not be sent: it is logged.
 */
public enum AdErrorCallbacks implements Response.ErrorListener {
    INSTANCE;

    @Override
    public void onErrorResponse(VolleyError error) {
        AdLogger.error("ad report failed", String.valueOf(error));
    }
}
