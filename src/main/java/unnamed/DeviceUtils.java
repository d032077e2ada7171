package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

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

    /** "wifi", "mobile", "other" or "none". */
    public static String getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_MOBILE:
                return "mobile";
            default:
                return "other";
        }
    }
}
