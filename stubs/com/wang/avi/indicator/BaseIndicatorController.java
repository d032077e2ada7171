// Stand-in for com.wang.avi.indicator.BaseIndicatorController of the AVLoadingIndicatorView library
// (its served build lacks the obfuscated names the code calls).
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
    public View ooOoOOO0;

    /** Width of the target view. */
    public int o000OO() {
        return ooOoOOO0.getWidth();
    }

    /** Height of the target view. */
    public int oooOo000() {
        return ooOoOOO0.getHeight();
    }

    /** Draws the indicator. */
    public abstract void oO0O00OO(Canvas canvas, Paint paint);

    /** Creates and starts the indicator's animators. */
    public abstract List<AnimatorCompat> ooOoOOO0();
}
