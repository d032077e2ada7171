package unnamed;

import android.view.View;

/**
 * Hands a click on the landing view, with its ad, to the landing's callback.
 */
public class LandingClickListener implements View.OnClickListener {
    public final LandingHolder.Callback callback;
    public final AdResponse ad;

    public LandingClickListener(LandingHolder.Callback callback, AdResponse ad) {
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        callback.onLandingClick(view, ad);
    }
}
