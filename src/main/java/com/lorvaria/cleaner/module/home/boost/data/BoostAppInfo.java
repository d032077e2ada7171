package com.lorvaria.cleaner.module.home.boost.data;

import android.content.pm.PackageInfo;

import java.util.ArrayList;

import unnamed.AppProcessInfo;

/**
 * A running app the boost screen can stop: its package and the processes it runs.
 */
public class BoostAppInfo {

    public ArrayList<AppProcessInfo> processes;
    public boolean isForeground;

    private String processName;
    private PackageInfo packageInfo;
    private long usageMillis;

    /** The package name, or "" when the package is unknown. */
    public String getPackageName() {
        return packageInfo != null ? packageInfo.packageName : "";
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    /** CPU time the app's processes used, in milliseconds. */
    public long getUsageMillis() {
        return usageMillis;
    }

    public void setUsageMillis(long usageMillis) {
        this.usageMillis = usageMillis;
    }
}
