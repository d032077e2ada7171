package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The core module: the utilities' application and the routes of the app's services.
 */
public final class CoreModule {

    public static final CoreModule INSTANCE = new CoreModule();

    /** The @Route path of {@link ToolLaunchServiceImpl}. */
    public static final String LAUNCH_SERVICE_PATH = "/toollaunch/provider/ToolLaunchService";

    public void init(Application application) {
        Utils.init(application);
        ServiceRouter.getInstance().register(LAUNCH_SERVICE_PATH, ToolLaunchServiceImpl.class);
    }
}
