/*
 * Closes a dialog or finishes a screen on click, then tracks the click.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * A close button: dismisses its dialog or finishes its screen.
 */
public final class CloseClickListener implements View.OnClickListener {

    /**
     * Set by the constructor to the dialog's dismiss or the activity's finish, so onClick needs no
     * type check.
     */
    private final Runnable close;

    public CloseClickListener(Dialog dialog) {
        this.close = dialog::dismiss;
    }

    public CloseClickListener(Activity activity) {
        this.close = activity::finish;
    }

    @Override
    public final void onClick(View view) {
        close.run();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
