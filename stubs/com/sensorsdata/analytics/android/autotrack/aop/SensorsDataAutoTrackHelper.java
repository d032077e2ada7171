package com.sensorsdata.analytics.android.autotrack.aop;

import android.util.Log;
import android.view.View;

/**
 * Stand-in for the analytics SDK's click tracking, which cannot be had here: it logs the clicked
 * view's id under its tag.
 */
public final class SensorsDataAutoTrackHelper {

    public static final String TAG = "SensorsData";

    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
        Log.i(TAG, "click " + (view == null ? "null" : view.getId()));
    }
}
