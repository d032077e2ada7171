/*
 * Reports whether the device is online by delegating to AppUtils with the given context.
 */
package unnamed;

import android.content.Context;

/**
 * Whether the device is online.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return AppUtils.isNetworkAvailable(context);
    }
}
