package com.lorvaria.cleaner.module.home.appmanager.activity;

import androidx.lifecycle.ViewModel;

import com.lorvaria.base.bean.appinfo.AppInfoBean;

import java.util.ArrayList;

/**
 * The installed-apps screen's state: the loaded apps and how the list is sorted and filtered.
 */
public class InstallAppViewModel extends ViewModel {

    public static final int SORT_BY_NAME = 0;
    public static final int SORT_BY_SIZE = 1;
    public static final int SORT_BY_INSTALL_TIME = 2;
    public static final int ORDER_ASCENDING = 0;
    public static final int ORDER_DESCENDING = 1;

    public ArrayList<AppInfoBean> installedApps;
    public int sortType = SORT_BY_NAME;
    public int sortOrder = ORDER_ASCENDING;
    /** Part of an app name to keep; empty keeps all. */
    public String filter = "";

    public int getSortType() {
        return sortType;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getFilter() {
        return filter;
    }
}
