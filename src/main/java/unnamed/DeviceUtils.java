package unnamed;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The device as the mediation SDK's requests describe it.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static Application getApplication() {
        return Utils.getApp();
    }

    public static Context getApplicationContext(Context context) {
        return AppUtils.resolveContext(context);
    }

    public static boolean isNetworkAvailable(Application application) {
        return NetworkUtils.isNetworkAvailable(application);
    }

    /** The kind of network the device is on (blankj's names: NETWORK_WIFI, NETWORK_4G... NETWORK_NO). */
    public static String getNetworkType() {
        return com.blankj.utilcode.util.NetworkUtils.getNetworkType().name();
    }
}
