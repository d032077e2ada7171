// Stand-in for the analytics SDK's fragment tracking, which cannot be had here: it logs each
// tracked fragment event under the SDK's tag.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

public final class FragmentTrackHelper {

    private FragmentTrackHelper() {
    }

    public static void onFragmentViewCreated(Object fragment, View view, Bundle bundle) {
        track("view created", fragment);
    }

    public static void trackFragmentResume(Object fragment) {
        track("resume", fragment);
    }

    public static void trackFragmentPause(Object fragment) {
        track("pause", fragment);
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        track("hidden " + hidden, fragment);
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean visible) {
        track("visible " + visible, fragment);
    }

    private static void track(String event, Object fragment) {
        Log.i(SensorsDataAutoTrackHelper.TAG, "fragment " + event + " " + fragment.getClass().getName());
    }
}
