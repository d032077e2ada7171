/*
 * Reads the app's publishing channel from the CHANNEL meta-data of its own package's manifest
 * entry.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The channel the app was published through: the manifest's meta-data CHANNEL, "" without one.
 */
public final class ChannelUtils {

    private static final String META_DATA_KEY = "CHANNEL";

    private ChannelUtils() {
    }

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // No meta-data bundle, or no CHANNEL string in it, both give "", so this path returns
            // no null.
            String channel = info.metaData == null ? null : info.metaData.getString(META_DATA_KEY);
            return channel == null ? "" : channel;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
