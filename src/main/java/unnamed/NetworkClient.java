package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The app's network client: the application it works in and the network it sends through, made
 * on the first call.
 */
public final class NetworkClient {

    public Application application = Utils.getApp();
    public NetworkCall network;

    public static NetworkClient getInstance() {
        return Holder.INSTANCE;
    }

    public static final class Holder {
        public static final NetworkClient INSTANCE = new NetworkClient();
    }
}
