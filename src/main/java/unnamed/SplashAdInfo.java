package unnamed;

/**
 * A meteor splash ad as the splash card shows it.
 */
public class SplashAdInfo {
    /** 2: an app to download. */
    public int adType;
    public String imageUrl;
    public String buttonText;
    public String appName;
    public String appSummary;
    public String appIcon;
    public String clickUrl;
    /** When the ad stops being valid (System.currentTimeMillis()), 0 for never. */
    public long expireTime;

    public int getAdType() {
        return adType;
    }

    public boolean isExpired() {
        return expireTime > 0 && System.currentTimeMillis() > expireTime;
    }
}
