package unnamed;

import com.blankj.utilcode.util.AppUtils;

/**
 * The app's build: a debuggable build is a debug build.
 */
public final class AppEnv {

    private AppEnv() {
    }

    public static boolean isDebug() {
        return AppUtils.isAppDebug();
    }
}
