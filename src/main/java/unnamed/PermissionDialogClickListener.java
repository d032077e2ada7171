/*
 * Handles the confirm click on the camera-permission dialog. It notifies the dialog's listener if
 * one is set, dismisses the dialog, and then records a pop_click event and the view click for
 * analytics.
 */
package unnamed;

import android.view.View;

import com.image.scanner.dialog.ScanPermissionDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PermissionDialogClickListener implements View.OnClickListener {

  public final ScanPermissionDialog dialog;

  public PermissionDialogClickListener(ScanPermissionDialog dialog) {
    this.dialog = dialog;
  }

  @Override public final void onClick(View view) {
    int dialogId = ScanPermissionDialog.DIALOG_ID;
    NullChecks.checkNotNullParameter(dialog, "this$0");
    ScanPermissionDialog.PermissionDialogListener listener = dialog.listener;
    // The listener is optional; without it the dialog still closes and the click is still tracked.
    if (listener != null) {
      listener.onConfirm();
    }

    dialog.dismiss();
    EventTracker.track("pop_click", new String[]{"pop_title", "摄像头权限说明", "ck_module", "开启权限"});
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }


}
