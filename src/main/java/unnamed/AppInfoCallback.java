package unnamed;

import com.lorvaria.base.bean.appinfo.AppInfoBean;

import java.util.ArrayList;

/**
 * Hands a list of apps to the manager's handlers: 20801 for a filtered list, 20111 for a full load.
 */
public final class AppInfoCallback implements Runnable {

    private final AppInfoManager manager;
    private final ArrayList<AppInfoBean> apps;
    private final boolean filtered;

    public AppInfoCallback(AppInfoManager manager, ArrayList<AppInfoBean> apps, boolean filtered) {
        this.manager = manager;
        this.apps = apps;
        this.filtered = filtered;
    }

    @Override
    public void run() {
        manager.notifyHandlers(filtered ? 20801 : 20111, apps);
    }
}
