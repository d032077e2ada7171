/*
 * Volley success listener, usually shared through INSTANCE, that casts each response to a
 * JSONObject; a response of any other non-null type makes the cast throw ClassCastException.
 */
package unnamed;

import android.os.Build;

import com.android.volley.Response;

import org.json.JSONObject;

public final class EmptyResponseListener implements Response.Listener {
    public static final EmptyResponseListener INSTANCE = new EmptyResponseListener();
    public EmptyResponseListener() {}
    @Override
    public final void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
