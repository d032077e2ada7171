/*
 * Shows the user's apps in a list built in code and keeps it current from AppInfoManager. The view
 * first shows the manager's appInfoList. Then the fragment's main-thread handler is added to the
 * manager and a load begins, and message 20111 replaces the rows with the list it carries. The
 * handler is removed when the view goes, and a click on a row asks the system to uninstall that
 * app.
 */
package com.lorvaria.cleaner.module.home.appmanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.module.home.appmanager.adapter.AppInfoAdapter;

import java.util.List;

import unnamed.AppInfoManager;
import unnamed.UninstallItemClickListener;

/**
 * Lists the user apps, loading them when it opens; a click on one asks the system to uninstall it.
 */
public class UninstallFragment extends Fragment {

    public AppInfoAdapter appAdapter;

    /** Shows the apps AppInfoManager loaded (message 20111). */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(@NonNull Message msg) {
            // Any other message code is ignored.
            if (msg.what == 20111) {
                appAdapter.setData((List<AppInfoBean>) msg.obj);
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        appAdapter = new AppInfoAdapter();
        appAdapter.setOnItemClickListener(new UninstallItemClickListener(this));
        AppInfoManager manager = AppInfoManager.getInstance(inflater.getContext());
        appAdapter.setData(manager.appInfoList);
        list.setAdapter(appAdapter);
        // The handler is added before loadApps, so any result the load sends can reach it.
        manager.addHandler(handler);
        manager.loadApps();
        return list;
    }

    @Override
    public void onDestroyView() {
        // Once the handler is removed, a later result can't call setData on the adapter of a view
        // that is gone.
        AppInfoManager.getInstance(requireContext()).removeHandler(handler);
        super.onDestroyView();
    }

    public void onAppItemClick(AppInfoBean bean) {
        // ACTION_DELETE with a "package:" URI, e.g. "package:com.example.notes", opens the system
        // uninstall prompt; the fragment gets no result back.
        startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + bean.getPackageName())));
    }
}
