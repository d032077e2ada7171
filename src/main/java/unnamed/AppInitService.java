package unnamed;

import android.app.Application;
import android.content.Context;

import com.telravik.tool.network.response.IResponse;

/**
 * The app's start-up and server service: the steps the Application runs at start, and the calls
 * to the server the app's screens make.
 */
public interface AppInitService {

    void initCoreModule(Application application);

    void initSdk(Application application, boolean areAdsEnabled);

    /** Runs {@link #initSdk} 3 s after the start. */
    void initDelayed(Application application, boolean areAdsEnabled);

    void prepareApp(Application application);

    /** Runs {@link #prepareApp} after the start, on the main thread's queue. */
    void runAsync(Application application);

    void registerPush(Application application);

    void refresh();

    void checkUpdateInterval();

    void reportDeviceInfo(Context context);

    void fetchConfig(IResponse response);

    void fetchUserState(IResponse response);

    void requestReviewStatus(Context context, IResponse response);

    void reportEvent(Context context, boolean isPositive, String message, boolean isFromLocal, IResponse response);
}
