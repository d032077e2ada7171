package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the reward page's landing view, made once when the page first shows it.
 */
public class LandingHolder {
    public View landView;

    /** Hears clicks on the landing view. */
    public interface Callback {
        void onLandingClick(View view, AdResponse ad);
    }

    public void bindText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }
}
