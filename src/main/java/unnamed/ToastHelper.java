/*
 * Shows text as a short toast through the application context from Utils.getApp(), so callers need
 * no Context.
 */
package unnamed;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Shows short messages.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
