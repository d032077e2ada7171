/*
 * Forwards a click to the duplicate-photo screen's onClickAction and then reports it to Sensors
 * Data auto-tracking with the clicked view. If onClickAction throws, the click is not tracked.
 */
package unnamed;

import android.view.View;

import com.lorvaria.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DuplicatePhotoClickListener implements View.OnClickListener {
   public final DuplicatePhotoActivity activity;

   @Override
   public final void onClick(View view) {
      {
         activity.onClickAction();
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
   }

   public DuplicatePhotoClickListener(DuplicatePhotoActivity activity) {
      this.activity = activity;
   }
}
