package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import com.lorvaria.base.bean.appinfo.AppInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the apps the user installed, off the main thread, and sends them to the registered
 * handlers: message 20111 for the full list, 20801 for a list filtered by package names; the
 * message's arg1 carries the manager's status.
 */
public final class AppInfoManager {

    private static AppInfoManager instance;

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final List<Handler> handlers = new CopyOnWriteArrayList<>();
    private Context context;
    private int status;

    /** The installed apps of the last load, or null before the first load. */
    public volatile ArrayList<AppInfoBean> appInfoList;

    private AppInfoManager() {
    }

    public static synchronized AppInfoManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppInfoManager();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void addHandler(Handler handler) {
        handlers.add(handler);
    }

    public void removeHandler(Handler handler) {
        handlers.remove(handler);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** Reads the user's apps (no system apps) on the worker thread, then sends them as 20111. */
    public void loadApps() {
        PackageManager packageManager = context.getPackageManager();
        worker.execute(() -> {
            ArrayList<AppInfoBean> apps = new ArrayList<>();
            for (PackageInfo info : packageManager.getInstalledPackages(0)) {
                ApplicationInfo app = info.applicationInfo;
                if (app == null || (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    continue;
                }
                long size = app.sourceDir == null ? 0 : new File(app.sourceDir).length();
                apps.add(new AppInfoBean(info.packageName, app.loadLabel(packageManager).toString(),
                        info.firstInstallTime, size));
            }
            appInfoList = apps;
            load(new AppInfoCallback(this, apps, false));
        });
    }

    /** Runs the callback on the main thread. */
    public void load(Runnable callback) {
        DelayedTasks.post(callback);
    }

    void notifyHandlers(int what, Object obj) {
        for (Handler handler : handlers) {
            Message.obtain(handler, what, status, 0, obj).sendToTarget();
        }
    }
}
