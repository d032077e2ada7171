package unnamed;

import android.os.Bundle;

/**
 * The extra info a click on the splash card is reported with: the clicked view and how far the
 * countdown had gone.
 */
public class AdClickCallback implements ExtraInfoProvider {
    public final SplashAdCardView card;
    public final int viewId;

    public AdClickCallback(SplashAdCardView card, int viewId) {
        this.card = card;
        this.viewId = viewId;
    }

    @Override
    public Bundle getExtraInfo() {
        Bundle extra = new Bundle();
        extra.putInt("click_id", viewId);
        extra.putLong("shown_time", 5 * 1000L - card.countdownMillis);
        return extra;
    }
}
