package unnamed;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the meteor ad SDK asks of the app and the device: its context, the network, the client it
 * runs in, whether it is in front, and opening where an ad leads.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static Context getAppContext() {
        return Utils.getApp();
    }

    public static Context getContext() {
        return getAppContext();
    }

    /** The application context of the given context, or the app's when there is none. */
    public static Context resolveContext(Context context) {
        return context == null ? getAppContext() : context.getApplicationContext();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /** Whether the app's process is the one in front. */
    public static boolean isAppForeground() {
        Context context = getAppContext();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static boolean isDebug() {
        return com.blankj.utilcode.util.AppUtils.isAppDebug();
    }

    /** The client an ad request comes from: the app and the device. */
    public static JSONObject getClientInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("package", getAppContext().getPackageName());
            info.put("version", com.blankj.utilcode.util.AppUtils.getAppVersionName());
            info.put("model", Build.MODEL);
            info.put("os", Build.VERSION.SDK_INT);
        } catch (JSONException ignored) {
        }
        return info;
    }

    /** Tracks a click whose target could not be opened, with the time since the click. */
    public static void reportSwapError(TaskInfo info, long clickTime, int code) {
        AnalyticsEvent event = AdDataHelper.createEvent("meteor_open_fail");
        AdDataHelper.fillTaskInfo(event, info);
        event.putLong("duration", AdDataHelper.duration(clickTime, SystemClock.elapsedRealtime()));
        event.putInt("code", code);
        event.post();
    }

    /** Opens where an ad leads; false when there is nowhere to go or nothing can open it. */
    public static boolean openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getAppContext().startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
