package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.cyridor.yun.major.adunit.meteorcore.R;

/**
 * Pops up the card of the splash ad's landing view, filled with the app it is for.
 */
public class LandCardShowTask implements Runnable {
    public final SplashAdCardView card;
    public final View landCard;
    public final View rootView;

    public LandCardShowTask(SplashAdCardView card, View landCard, View rootView) {
        this.card = card;
        this.landCard = landCard;
        this.rootView = rootView;
    }

    @Override
    public void run() {
        card.bindLandAppInfo(rootView);
        if (landCard != null) {
            landCard.setVisibility(View.VISIBLE);
            landCard.startAnimation(AnimationUtils.loadAnimation(landCard.getContext(), R.anim.pop_show));
        }
    }
}
