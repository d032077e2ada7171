/*
 * Shows the apps from AppInfoManager in a filtered, sorted list under a title with their count.
 * onCreate builds the list and shows a loading dialog. It then gives InstallAppHandler a soft
 * reference to the activity, adds the handler to the manager and posts message 20101 to it. The
 * handler's work arrives through the static handleAppList and onAppMessage, which edit appList,
 * the one list every view is drawn from, and then call refresh. refresh reads the sort and filter
 * from InstallAppViewModel, so those outlive a configuration change while appList does not.
 */
package com.lorvaria.cleaner.module.home.appmanager.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.databinding.ActivityInstallAppLayoutBinding;
import com.lorvaria.cleaner.module.home.appmanager.adapter.AppInfoAdapter;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import unnamed.AppInfoManager;
import unnamed.InstallAppHandler;

/**
 * 用户已经安装的应用: lists the apps the user installed. AppInfoManager loads them and sends them
 * to this screen's InstallAppHandler.
 */
public class InstallAppActivity extends FragmentActivity {

    public ViewBinding binding;
    public AppInfoAdapter adapter;

    /**
     * The handler runs on the main looper, so the messages it handles can touch views.
     */
    private final InstallAppHandler handler = new InstallAppHandler(Looper.getMainLooper());
    private InstallAppViewModel viewModel;
    private Dialog loadingDialog;
    private ArrayList<AppInfoBean> appList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInstallAppLayoutBinding layout = ActivityInstallAppLayoutBinding.inflate(getLayoutInflater());
        binding = layout;
        setContentView(layout.getRoot());
        viewModel = new ViewModelProvider(this).get(InstallAppViewModel.class);
        adapter = new AppInfoAdapter();
        layout.rvApps.setLayoutManager(new LinearLayoutManager(this));
        layout.rvApps.setAdapter(adapter);
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(new ProgressBar(this));
        loadingDialog.show();
        // The soft reference lets the handler reach the activity without a strong reference
        // holding it.
        handler.setActivityRef(new SoftReference<>(this));
        AppInfoManager.getInstance(this).addHandler(handler);
        // The message is queued and handled after onCreate returns, when the views and viewModel
        // are already set.
        handler.sendEmptyMessage(20101);
    }

    @Override
    protected void onDestroy() {
        // Removal comes first so the manager stops sending to the handler.
        // removeCallbacksAndMessages(null) then drops messages already queued, and the dialog is
        // dismissed so its window does not outlive the activity.
        AppInfoManager.getInstance(this).removeHandler(handler);
        handler.removeCallbacksAndMessages(null);
        loadingDialog.dismiss();
        super.onDestroy();
    }

    public InstallAppViewModel getViewModel() {
        return viewModel;
    }

    public Dialog getLoadingDialog() {
        return loadingDialog;
    }

    /** Keeps the apps this screen shows. */
    public void setAppList(ArrayList<AppInfoBean> apps) {
        // The list itself is kept, not copied, so handleAppList and onAppMessage change it in
        // place; null becomes an empty list.
        appList = apps == null ? new ArrayList<>() : apps;
    }

    /** Shows the apps whose names hold the filter, sorted by the given type and order. */
    public void showAppList(List<AppInfoBean> apps, int sortType, int sortOrder, String filter) {
        ArrayList<AppInfoBean> shown = new ArrayList<>();
        // The filter is matched as a substring, ignoring case, and an empty or null filter keeps
        // every app. Example: "cal" keeps "Calendar" and "Local Cal" but not "Clock".
        String part = filter == null ? "" : filter.toLowerCase(Locale.ROOT);
        if (apps != null) {
            for (AppInfoBean app : apps) {
                if (app.getAppName().toLowerCase(Locale.ROOT).contains(part)) {
                    shown.add(app);
                }
            }
        }
        // Any sort type other than size or install time sorts by name, ignoring case.
        Comparator<AppInfoBean> comparator;
        if (sortType == InstallAppViewModel.SORT_BY_SIZE) {
            comparator = Comparator.comparingLong(AppInfoBean::getSize);
        } else if (sortType == InstallAppViewModel.SORT_BY_INSTALL_TIME) {
            comparator = Comparator.comparingLong(AppInfoBean::getInstallTime);
        } else {
            comparator = Comparator.comparing(app -> app.getAppName().toLowerCase(Locale.ROOT));
        }
        // Descending reverses the comparator, and any other order value sorts ascending. Example
        // by size with 5, 2 and 9 MB: ascending gives 2, 5, 9; descending gives 9, 5, 2.
        Collections.sort(shown, sortOrder == InstallAppViewModel.ORDER_DESCENDING ? comparator.reversed() : comparator);
        adapter.setData(shown);
    }

    /** Puts the given apps into the list, each in place of the entry of its package, and shows it. */
    public static void handleAppList(InstallAppActivity activity, ArrayList<AppInfoBean> apps) {
        // A null list leaves appList and the screen unchanged.
        if (apps == null) {
            return;
        }
        // Each app replaces the entry with its package name and goes to the end, so [a, b, c] with
        // a new b becomes [a, c, b]. The shown order is set by the sort in any case.
        for (AppInfoBean app : apps) {
            removeApp(activity.appList, app.getPackageName());
            activity.appList.add(app);
        }
        activity.refresh();
    }

    /** 20200 and 20202: the app whose package name the message carries left the device. */
    public static void onAppMessage(InstallAppActivity activity, Message msg) {
        // Anything but a String is ignored, and the screen is refreshed only when a matching app
        // was removed.
        if (msg.obj instanceof String && removeApp(activity.appList, (String) msg.obj)) {
            activity.refresh();
        }
    }

    /**
     * Removes only the first entry with the package name and tells whether one was found.
     */
    private static boolean removeApp(List<AppInfoBean> apps, String packageName) {
        for (int i = 0; i < apps.size(); i++) {
            if (apps.get(i).getPackageName().equals(packageName)) {
                apps.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * The title counts every app in appList, not only those the filter keeps; the list then shows
     * the filtered, sorted view.
     */
    private void refresh() {
        ((ActivityInstallAppLayoutBinding) binding).tvTitle.setText(getString(R.string.install_app_title, appList.size()));
        showAppList(appList, viewModel.getSortType(), viewModel.getSortOrder(), viewModel.getFilter());
    }
}
