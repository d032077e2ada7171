package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

/**
 * Asks the launcher to pin one of the app's widgets to the home screen.
 */
public final class WidgetPinHelper {

    public static final WidgetPinHelper instance = new WidgetPinHelper();

    private WidgetPinHelper() {
    }

    /** False when the launcher can't pin widgets. */
    public boolean requestPin(Context context, ComponentName provider) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        return manager.isRequestPinAppWidgetSupported() && manager.requestPinAppWidget(provider, null, null);
    }
}
