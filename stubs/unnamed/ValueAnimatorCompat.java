// Stand-in for the value animator (a compat copy of android.animation.ValueAnimator) that the
// loading indicator library carries; runs on the platform's ValueAnimator.
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * Animates a float through the given values.
 */
public class ValueAnimatorCompat extends AnimatorCompat {

    /** Times the animation repeats after its first run, -1 for ever; read when it starts. */
    public int repeatCount;

    private final ValueAnimator animator;

    private ValueAnimatorCompat(ValueAnimator animator) {
        this.animator = animator;
    }

    public static ValueAnimatorCompat ofFloat(float... values) {
        return new ValueAnimatorCompat(ValueAnimator.ofFloat(values));
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void addUpdateListener(AnimatorUpdateListener listener) {
        animator.addUpdateListener(animation -> listener.onAnimationUpdate(this));
    }

    public Object getAnimatedValue() {
        return animator.getAnimatedValue();
    }

    @Override
    public void start() {
        animator.setRepeatCount(repeatCount);
        animator.start();
    }

    /** Hears each new value of the animation. */
    public interface AnimatorUpdateListener {
        void onAnimationUpdate(ValueAnimatorCompat animation);
    }
}
