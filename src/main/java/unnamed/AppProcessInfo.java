package unnamed;

import android.content.pm.PackageInfo;

/**
 * One running process and the package it belongs to.
 */
public class AppProcessInfo {

    public final String processName;
    public final PackageInfo packageInfo;
    public final boolean isForeground;
    /** CPU time the process used, in milliseconds. */
    public final long usageMillis;

    public AppProcessInfo(String processName, PackageInfo packageInfo, boolean isForeground, long usageMillis) {
        this.processName = processName;
        this.packageInfo = packageInfo;
        this.isForeground = isForeground;
        this.usageMillis = usageMillis;
    }
}
