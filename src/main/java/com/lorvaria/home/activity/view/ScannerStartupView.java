package com.lorvaria.home.activity.view;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import unnamed.ScannerStartupTask;

/**
 * The scan bar of the home screen. Once shown it checks the storage permission and starts up
 * through ScannerStartupTask; with the permission it runs its scan progress.
 */
public class ScannerStartupView extends ProgressBar {

    public int status;
    public boolean permissionGranted;

    public ScannerStartupView(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        permissionGranted = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        post(new ScannerStartupTask(this));
    }

    public void reset() {
        setProgress(0);
    }

    /** Runs the scan progress from empty to full. */
    public void onPermissionGranted() {
        ObjectAnimator.ofInt(this, "progress", 0, getMax()).setDuration(2000).start();
    }
}
