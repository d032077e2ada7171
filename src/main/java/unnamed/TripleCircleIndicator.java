/*
 * Loading indicator that draws three stroked circles moving around a triangle. createAnimation
 * builds and starts two looping animators per circle, one for X and one for Y, each lasting 2
 * seconds. Their listeners write the current point into xOffsets and yOffsets and post a redraw of
 * the target view. draw then paints each circle at its stored point. Each circle starts from a
 * different corner, so the three keep to separate corners.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class TripleCircleIndicator extends BaseIndicatorController {

    //the x coordinate of the three circles
    public float[] xOffsets = new float[3];
    //the y coordinate of the three circles
    public float[] yOffsets = new float[3];

    @Override
    public void draw(Canvas canvas, Paint paint) {

        paint.setStrokeWidth(3f);
        paint.setStyle(Paint.Style.STROKE);

        // The canvas is translated to each stored point and the circle drawn at the origin.
        // save/restore keeps the translations from adding up. Before the first animator update,
        // every point is 0,0.
        for (int i = 0; i < 3; i++) {
            canvas.save();
            canvas.translate(xOffsets[i], yOffsets[i]);
            // Radius is a tenth of the width, e.g. 10 for width 100.
            canvas.drawCircle(0, 0, getWidth() / 10, paint);
            canvas.restore();
        }

    }

    @Override
    public List<AnimatorCompat> createAnimation() {
        List<AnimatorCompat> animators = new ArrayList<>();
        // One inset, taken from the width, serves both axes. With width and height 100, the
        // corners are (50,20), (80,80) and (20,80).
        final float translateX = getWidth() / 5;
        final float translateY = getWidth() / 5;

        for (int i = 0; i < 3; i++) {
            // Copy of i captured by the listeners to pick the array slot.
            final int index = i;
            // Circle 0 goes top, bottom right, bottom left and back to top.
            ValueAnimatorCompat translateXAnimator = ValueAnimatorCompat.ofFloat(
                    getWidth() / 2,
                    getWidth() - translateX,
                    translateX,
                    getWidth() / 2
            );
            // Circles 1 and 2 trace the same triangle starting at bottom right and bottom left.
            if (i == 1) {
                translateXAnimator = ValueAnimatorCompat.ofFloat(
                        getWidth() - translateX,
                        translateX,
                        getWidth() / 2,
                        getWidth() - translateX
                );
            } else if (i == 2) {
                translateXAnimator = ValueAnimatorCompat.ofFloat(
                        translateX,
                        getWidth() / 2,
                        getWidth() - translateX,
                        translateX
                );
            }
            // Y keyframes pair index by index with the X ones; equal counts, duration and linear
            // timing keep each circle's X and Y in step.
            ValueAnimatorCompat translateYAnimator = ValueAnimatorCompat.ofFloat(
                    translateY,
                    getHeight() - translateY,
                    getHeight() - translateY,
                    translateY
            );
            if (i == 1) {
                translateYAnimator = ValueAnimatorCompat.ofFloat(
                        getHeight() - translateY,
                        getHeight() - translateY,
                        translateY,
                        getHeight() - translateY
                );
            } else if (i == 2) {
                translateYAnimator = ValueAnimatorCompat.ofFloat(
                        getHeight() - translateY,
                        translateY,
                        getHeight() - translateY,
                        getHeight() - translateY
                );
            }

            translateXAnimator.setDuration(2000);
            translateXAnimator.setInterpolator(new LinearInterpolator());
            translateXAnimator.repeatCount = -1;
            translateXAnimator.addUpdateListener(new ValueAnimatorCompat.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimatorCompat animation) {
                    xOffsets[index] = (Float) animation.getAnimatedValue();
                    // Both the X and Y listeners post an invalidate; postInvalidate can be called
                    // off the UI thread.
                    TripleCircleIndicator.this.target.postInvalidate();
                }
            });
            translateXAnimator.start();

            //y
            translateYAnimator.setDuration(2000);
            translateYAnimator.setInterpolator(new LinearInterpolator());
            translateYAnimator.repeatCount = -1;
            translateYAnimator.addUpdateListener(new ValueAnimatorCompat.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimatorCompat animation) {
                    yOffsets[index] = (Float) animation.getAnimatedValue();
                    TripleCircleIndicator.this.target.postInvalidate();
                }
            });
            translateYAnimator.start();

            // The returned list holds six animators, already started, in X, Y order for each
            // circle.
            animators.add(translateXAnimator);
            animators.add(translateYAnimator);
        }

        return animators;
    }


}
