/*
 * Runs one permission request for a caller that may have no activity of its own. start stores the
 * callback in a static field and opens this activity in a new task, and onCreate asks for the
 * permissions from the intent. The system's answer is split into granted and denied lists and
 * handed to the callback once, and then the activity finishes.
 */
package com.telravik.tool.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the system for permissions, tells the callback which were granted, and closes.
 */
public class PermissionGuideActivity extends Activity {

    public interface ResultCallback {

        void onPermissionResult(boolean hasPermission, List<String> grant, List<String> notGrant);
    }

    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 1;

    /**
     * There is one slot, so a second start before the first result replaces the first callback.
     */
    private static ResultCallback pendingCallback;

    public static void start(Context context, String[] permissions, ResultCallback callback) {
        pendingCallback = callback;
        // FLAG_ACTIVITY_NEW_TASK lets start be called with a context that is not an activity.
        context.startActivity(new Intent(context, PermissionGuideActivity.class)
                .putExtra(EXTRA_PERMISSIONS, permissions)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> grant = new ArrayList<>();
        List<String> notGrant = new ArrayList<>();
        // grantResults lines up with permissions by index.
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? grant : notGrant).add(permissions[i]);
        }
        // The slot is cleared before the call, so the callback can start a new request without it
        // being wiped.
        ResultCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            // hasPermission is true only when nothing was denied; with no results at all, both
            // lists are empty and it is true.
            callback.onPermissionResult(notGrant.isEmpty(), grant, notGrant);
        }
        finish();
    }
}
