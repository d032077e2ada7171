package unnamed;

import android.app.Activity;

import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1;

/**
 * Offers the clean/boost/battery widget on the home screen, unless the activity is gone.
 */
public class AddWidgetTask implements Runnable {
    public final Activity activity;

    public AddWidgetTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!ActivityChecker.isFinishing(activity)) {
            WidgetPinHelper.instance.requestPin(activity, WidgetClearBoostBattery4X1.Companion.componentName(activity));
        }
    }
}
