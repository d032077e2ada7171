/*
 * Inflates the installed-apps layout and keeps its title and app list views. The constructor looks
 * both up under the root once, so both fields are set before inflate returns.
 */
package com.lorvaria.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvaria.cleaner.R;

/**
 * View binding of the layout activity_install_app_layout.
 */
public final class ActivityInstallAppLayoutBinding implements ViewBinding {

    private final View rootView;

    public final TextView tvTitle;

    public final RecyclerView rvApps;

    private ActivityInstallAppLayoutBinding(View rootView) {
        this.rootView = rootView;
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.rvApps = rootView.findViewById(R.id.rv_apps);
    }

    public static ActivityInstallAppLayoutBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller adds the root itself, as
        // InstallAppActivity does with setContentView.
        return new ActivityInstallAppLayoutBinding(
                inflater.inflate(R.layout.activity_install_app_layout, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
