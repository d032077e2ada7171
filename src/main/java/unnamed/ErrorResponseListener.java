/*
 * Shared Volley error listener. Its onErrorResponse only reads VipTicketLaunchActivity.status and
 * takes no other action on the error. INSTANCE provides one reusable object.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lorvaria.cleaner.launch.vip.VipTicketLaunchActivity;

public final class ErrorResponseListener implements Response.ErrorListener
{
    public static final ErrorResponseListener INSTANCE = new ErrorResponseListener();

    @Override
    public final void onErrorResponse(VolleyError volleyError)
    {
        int status = VipTicketLaunchActivity.status;
        for (int i = 0; i < 10; i++) {}
    }
}
