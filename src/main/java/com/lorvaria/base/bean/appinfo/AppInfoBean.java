package com.lorvaria.base.bean.appinfo;

/**
 * An installed app as the app lists show it.
 */
public class AppInfoBean {

    private final String packageName;
    private final String appName;
    private final long installTime;
    private final long size;

    public AppInfoBean(String packageName, String appName, long installTime, long size) {
        this.packageName = packageName;
        this.appName = appName;
        this.installTime = installTime;
        this.size = size;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    /** First install time, in milliseconds. */
    public long getInstallTime() {
        return installTime;
    }

    /** Size of the app's package file, in bytes. */
    public long getSize() {
        return size;
    }
}
