package unnamed;

import com.blankj.utilcode.util.DeviceUtils;

/**
 * The mediation SDK's install: the client id it sends with its requests, the device's own id.
 */
public final class AdSdkManager {

    private static final AdSdkManager INSTANCE = new AdSdkManager();

    private AdSdkManager() {
    }

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    public String getClientId() {
        return DeviceUtils.getUniqueDeviceId();
    }
}
