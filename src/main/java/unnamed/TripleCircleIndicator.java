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
    public void oO0O00OO(Canvas canvas, Paint paint) {

        paint.setStrokeWidth(3f);
        paint.setStyle(Paint.Style.STROKE);

        for (int i = 0; i < 3; i++) {
            canvas.save();
            canvas.translate(xOffsets[i], yOffsets[i]);
            canvas.drawCircle(0, 0, o000OO() / 10, paint);
            canvas.restore();
        }

    }

    @Override
    public List<AnimatorCompat> ooOoOOO0() {
        List<AnimatorCompat> animators = new ArrayList<>();
        final float translateX = o000OO() / 5;
        final float translateY = o000OO() / 5;

        for (int i = 0; i < 3; i++) {
            final int index = i;
            ValueAnimatorCompat translateXAnimator = ValueAnimatorCompat.ofFloat(
                    o000OO() / 2,
                    o000OO() - translateX,
                    translateX,
                    o000OO() / 2
            );
            if (i == 1) {
                translateXAnimator = ValueAnimatorCompat.ofFloat(
                        o000OO() - translateX,
                        translateX,
                        o000OO() / 2,
                        o000OO() - translateX
                );
            } else if (i == 2) {
                translateXAnimator = ValueAnimatorCompat.ofFloat(
                        translateX,
                        o000OO() / 2,
                        o000OO() - translateX,
                        translateX
                );
            }
            ValueAnimatorCompat translateYAnimator = ValueAnimatorCompat.ofFloat(
                    translateY,
                    oooOo000() - translateY,
                    oooOo000() - translateY,
                    translateY
            );
            if (i == 1) {
                translateYAnimator = ValueAnimatorCompat.ofFloat(
                        oooOo000() - translateY,
                        oooOo000() - translateY,
                        translateY,
                        oooOo000() - translateY
                );
            } else if (i == 2) {
                translateYAnimator = ValueAnimatorCompat.ofFloat(
                        oooOo000() - translateY,
                        translateY,
                        oooOo000() - translateY,
                        oooOo000() - translateY
                );
            }

            translateXAnimator.setDuration(2000);
            translateXAnimator.setInterpolator(new LinearInterpolator());
            translateXAnimator.repeatCount = -1;
            translateXAnimator.addUpdateListener(new ValueAnimatorCompat.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimatorCompat animation) {
                    xOffsets[index] = (Float) animation.getAnimatedValue();
                    TripleCircleIndicator.this.ooOoOOO0.postInvalidate();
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
                    TripleCircleIndicator.this.ooOoOOO0.postInvalidate();
                }
            });
            translateYAnimator.start();

            animators.add(translateXAnimator);
            animators.add(translateYAnimator);
        }

        return animators;
    }


}
