package unnamed;

import android.os.Bundle;

/**
 * Reads what the splash card shows from its ad, and reports the card's clicks.
 */
public final class DataUtils {

    private DataUtils() {
    }

    public static String getImageUrl(SplashAdInfo info) {
        return info == null ? null : info.imageUrl;
    }

    public static String getButtonText(SplashAdInfo info) {
        return info == null ? null : info.buttonText;
    }

    public static String getAppName(SplashAdInfo info) {
        return info == null ? null : info.appName;
    }

    public static String getAppSummary(SplashAdInfo info) {
        return info == null ? null : info.appSummary;
    }

    public static String getAppIcon(SplashAdInfo info) {
        return info == null ? null : info.appIcon;
    }

    /**
     * A click on the card: tells the listener (event 1030, with the ad's type) and opens where
     * the ad leads; if that can't be opened, reports it (event 1010).
     */
    public static void reportClick(BaseAdView.Listener listener, SplashAdInfo info, int adType, ExtraInfoProvider provider) {
        Bundle extra = provider.getExtraInfo();
        extra.putInt("ad_type", adType);
        listener.onAdClicked();
        listener.onEvent(1030, extra);
        if (!AppUtils.openUrl(info == null ? null : info.clickUrl)) {
            listener.onEvent(1010, extra);
        }
    }
}
