package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cyridor.yun.major.adunit.meteorcore.R;

/**
 * The pop-up an ad can ask for over its reward video: the app's icon pops up in the page's
 * animation container when the page shows, rests while the page is paused, and goes away when
 * the landing view takes the container. A tap on it goes to the listener.
 */
public class AnimController {
    public static final int STATE_WAITING = 0;
    public static final int STATE_SHOWN = 1;
    public static final int STATE_HIDDEN = 2;
    /** The result of a tapped pop-up, sent with the page's events. */
    public static final int RESULT_CLICKED = 1;

    public final ImageView popView;
    private int animState = STATE_WAITING;
    private int resultType;

    public AnimController(FrameLayout container, AdResponse ad, AnimControllerListener listener) {
        popView = new ImageView(container.getContext());
        popView.setVisibility(View.GONE);
        if (ad.getAppInfo() != null) {
            ImageLoader.with(AppUtils.getContext()).load(ad.getAppInfo().getIconUrl()).into(popView);
        }
        popView.setOnClickListener(view -> {
            resultType = RESULT_CLICKED;
            listener.onPopClicked();
        });
        int size = container.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        container.addView(popView, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
    }

    /** Pops the icon up, or plays its pop again after a pause when {@code animate}. */
    public void resume(boolean animate) {
        if (animState == STATE_HIDDEN) {
            return;
        }
        animState = STATE_SHOWN;
        popView.setVisibility(View.VISIBLE);
        if (animate) {
            popView.startAnimation(AnimationUtils.loadAnimation(popView.getContext(), R.anim.pop_show));
        }
    }

    public void pause() {
        popView.clearAnimation();
    }

    public void hide() {
        if (animState == STATE_SHOWN) {
            popView.startAnimation(AnimationUtils.loadAnimation(popView.getContext(), R.anim.pop_hidden));
        }
        animState = STATE_HIDDEN;
        popView.setVisibility(View.GONE);
    }

    public int getAnimState() {
        return animState;
    }

    public int getResultType() {
        return resultType;
    }
}
