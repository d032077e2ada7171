/*
 * Applies the animator's current value as both the X and Y scale of the fragment's scaleTarget on
 * each animation update, so the view grows or shrinks evenly.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.lorvaria.cleaner.module.home.boost.BoostResultFlowAdFragment;

/**
 * 缩放动画更新监听
 */
public final class BoostScaleListener implements ValueAnimator.AnimatorUpdateListener {

            public final BoostResultFlowAdFragment fragment;

            public BoostScaleListener(BoostResultFlowAdFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The animator must produce Float values; an animator over ints would throw
                // ClassCastException here.
                float scale = (Float) valueAnimator.getAnimatedValue();
                fragment.scaleTarget.setScaleX(scale);
                fragment.scaleTarget.setScaleY(scale);
            }
        }
