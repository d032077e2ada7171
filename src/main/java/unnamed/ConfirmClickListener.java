/*
 * Handles the font permission dialog's allow button: the listener the dialog holds at click time
 * hears onConfirm, then the dialog closes and the click is tracked.
 */
package unnamed;

import android.view.View;

import com.lorvaria.base.utils.magnify.dialog.FontPermissionDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * The font permission dialog's allow button: tells the listener and closes the dialog.
 */
public final class ConfirmClickListener implements View.OnClickListener {

    public final FontPermissionDialog dialog;

    public ConfirmClickListener(FontPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FontPermissionDialog.OnPermissionListener listener = dialog.getListener();
        // A null listener only skips the call; dismissal and tracking still happen.
        if (listener != null) {
            listener.onConfirm();
        }
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
