// Stand-in for com.wang.avi.indicator.BaseIndicatorController of the AVLoadingIndicatorView library
// (the code reads its target view as a field and takes compat animators, which its served build lacks).
package com.wang.avi.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

import unnamed.AnimatorCompat;

/**
 * Base of a loading indicator: draws on its target view and animates it.
 */
public abstract class BaseIndicatorController {

    /** The view the indicator draws on. */
    public View target;

    /** Width of the target view. */
    public int getWidth() {
        return target.getWidth();
    }

    /** Height of the target view. */
    public int getHeight() {
        return target.getHeight();
    }

    /** Draws the indicator. */
    public abstract void draw(Canvas canvas, Paint paint);

    /** Creates and starts the indicator's animators. */
    public abstract List<AnimatorCompat> createAnimation();
}
