package com.lorvaria.cleaner.module.home.appmanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.module.home.appmanager.adapter.AppInfoAdapter;

import unnamed.AppInfoManager;
import unnamed.UninstallItemClickListener;

/**
 * Lists the loaded user apps; a click on one asks the system to uninstall it.
 */
public class UninstallFragment extends Fragment {

    public AppInfoAdapter appAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        appAdapter = new AppInfoAdapter();
        appAdapter.setOnItemClickListener(new UninstallItemClickListener(this));
        appAdapter.setData(AppInfoManager.getInstance(inflater.getContext()).appInfoList);
        list.setAdapter(appAdapter);
        return list;
    }

    public void onAppItemClick(AppInfoBean bean) {
        startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + bean.getPackageName())));
    }
}
