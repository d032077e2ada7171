/*
 * Answers from the utility library's NetworkUtils; the explicit import takes precedence over this
 * package's NetworkUtils of the same name.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * The device's connection: on Wi-Fi, through a proxy.
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    public static boolean isWifiConnected(Context context) {
        return NetworkUtils.isWifiConnected();
    }

    public static boolean isProxyEnabled(Context context) {
        return NetworkUtils.isBehindProxy();
    }
}
