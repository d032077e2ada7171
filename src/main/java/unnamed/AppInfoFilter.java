/*
 * A Runnable that matches package names against the manager's app info list and hands the matches
 * back to the manager. For each name it searches a copy of the list and takes the first bean whose
 * package name equals that name. It then sets status 20300 on the manager and calls load with an
 * AppInfoCallback carrying the matches.
 */
package unnamed;

import android.os.Build;

import com.lorvaria.base.bean.appinfo.AppInfoBean;

import java.util.ArrayList;
import java.util.Objects;

public class AppInfoFilter implements Runnable {

    public final AppInfoManager manager;
    public final ArrayList packageNames;

    public AppInfoFilter(AppInfoManager appInfoManager, ArrayList list) {
        this.manager = appInfoManager;
        this.packageNames = list;
    }

    @Override
    public void run() {
        ArrayList<AppInfoBean> found = new ArrayList<AppInfoBean>();

        // A null name list still reaches the status update and load call below, with an empty
        // result.
        if (packageNames != null) {
            for (String name : (ArrayList<String>) packageNames) {
                Objects.requireNonNull(manager);
                AppInfoBean bean = null;
                search: {
                    // A null name, or a manager with no list, yields no match for that name.
                    if (name != null && manager.appInfoList != null) {
                        // search a copy of the manager's list
                        ArrayList<AppInfoBean> snapshot = new ArrayList<>();
                        // The loop below walks the copy rather than the manager's list itself.
                        ArrayList<AppInfoBean> appInfoList = manager.appInfoList;
                        if (appInfoList != null) {
                            snapshot.addAll(appInfoList);
                        }

                        for (AppInfoBean candidate : snapshot) {
                            // Only the first matching bean is kept per name, and a name that
                            // appears twice in the input adds the same bean twice.
                            if (candidate == null || !name.equals(candidate.getPackageName())) {
                                continue;
                            }
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            bean = candidate;
                            break search;
                        }
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    } else if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                if (bean != null) {
                    found.add(bean);
                }
            }
        }

        // The status is set before load is called.
        manager.setStatus(20300);
        manager.load(new AppInfoCallback(manager, found, true));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
