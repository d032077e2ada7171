package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Skipping the splash card's countdown shows its landing view at once (reason 2).
 */
public class SkipClickListener implements View.OnClickListener {
    public final SplashAdCardView card;

    public SkipClickListener(SplashAdCardView card) {
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        card.showLandView(SplashAdCardView.getRootView(card), 2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
