package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * The mediation SDK's install: the client id it sends with its requests, made once and kept.
 */
public final class AdSdkManager {

    private static final AdSdkManager INSTANCE = new AdSdkManager();
    private static final String NAME = "ad_sdk";
    private static final String KEY_CLIENT_ID = "client_id";

    private AdSdkManager() {
    }

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    public synchronized String getClientId() {
        SPUtils prefs = SPUtils.getInstance(NAME);
        String clientId = prefs.getString(KEY_CLIENT_ID, "");
        if (clientId.isEmpty()) {
            clientId = IdGenerator.generateId();
            prefs.put(KEY_CLIENT_ID, clientId, true);
        }
        return clientId;
    }
}
