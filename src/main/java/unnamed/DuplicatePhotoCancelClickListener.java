/*
 * Cancels the duplicate-photo activity's running task when its view is clicked, then reports the
 * click to the Sensors analytics auto-track helper.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.lorvaria.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DuplicatePhotoCancelClickListener implements View.OnClickListener {

    public final DuplicatePhotoActivity activity;


    public DuplicatePhotoCancelClickListener(DuplicatePhotoActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        // The task is read from the activity at click time, so it must be set before the view can
        // be clicked.
        activity.cancelTask.cancel();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }
}
