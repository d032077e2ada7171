/*
 * Feeds AppInfoBean rows to a list. setData refills the adapter's own list and redraws all rows,
 * and convert writes each row's text.
 */
package com.lorvaria.cleaner.module.home.appmanager.adapter;

import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvaria.base.bean.appinfo.AppInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows apps one a row (name and size); each row carries its bean as its tag.
 */
public class AppInfoAdapter extends BaseQuickAdapter<AppInfoBean> {

    public AppInfoAdapter() {
        // Starts from an empty mutable list, which setData later clears and fills.
        super(new ArrayList<>());
    }

    public void setData(List<AppInfoBean> apps) {
        getData().clear();
        if (apps != null) {
            // A null list leaves the adapter empty.
            getData().addAll(apps);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(unnamed.OnItemClickListener listener) {
        // Adapts the library's three-argument click listener to the two-argument one, dropping the
        // adapter.
        setOnItemClickListener((adapter, view, position) -> listener.onItemClick(view, position));
    }

    @Override
    protected void convert(View itemView, AppInfoBean bean) {
        TextView row = (TextView) itemView;
        // Example: "Maps  25 MB", with two spaces and the size as Formatter writes it.
        row.setText(bean.getAppName() + "  " + Formatter.formatFileSize(row.getContext(), bean.getSize()));
        // The tag lets a click handler read the bean from the clicked view.
        row.setTag(bean);
    }
}
