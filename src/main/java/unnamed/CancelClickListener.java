/*
 * Handles the font permission dialog's cancel button: the listener the dialog holds at click time
 * hears onCancel, then the dialog closes and the click is tracked.
 */
package unnamed;

import android.view.View;

import com.lorvaria.base.utils.magnify.dialog.FontPermissionDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * The font permission dialog's cancel button: tells the listener and closes the dialog.
 */
public final class CancelClickListener implements View.OnClickListener {

    public final FontPermissionDialog dialog;

    public CancelClickListener(FontPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FontPermissionDialog.OnPermissionListener listener = dialog.getListener();
        // Without a listener the dialog still closes.
        if (listener != null) {
            listener.onCancel();
        }
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
