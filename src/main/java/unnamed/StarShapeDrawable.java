/*
 * Draws a filled five-pointed star in shapeStyle's color, centered at centerX, centerY and rotated
 * by rotation degrees around that center. The sine and cosine fields hold directions at half-steps
 * of 72 degrees. Tips sit at shapeStyle.radius and inner notches at sideLength. shapeStyle must be
 * set and updateSideLength called before draw, since sideLength starts at -1 and draw uses it as
 * it stands.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StarShapeDrawable implements ShapeDrawer {

    public int centerX;
    public int centerY;
    @Nullable
    public ShapeConfig shapeStyle;

    public float rotation;

    public int strokeWidth;

    @Nullable
    public ShapeStyleSpec shapeBackground;
    public int alpha;

    public final Path path = new Path();
    public final Matrix matrix = new Matrix();

    /**
     * 2π/5 is 72 degrees, the spacing of the tips; factor 0.5 gives 36 degrees, the first notch
     * between two tips.
     */
    public final float sinSide = (float) Math.sin((Math.PI * 2.0 / 5.0) * 0.5);
    public final float cosSide = (float) Math.cos((Math.PI * 2.0 / 5.0) * 0.5);

    public final float sinFar = (float) Math.sin((Math.PI * 2.0 / 5.0));
    public final float cosFar = (float) Math.cos((Math.PI * 2.0 / 5.0));

    public final float sinFarNext = (float) Math.sin((Math.PI * 2.0 / 5.0) * 1.5);
    public final float cosFarNext = (float) Math.cos((Math.PI * 2.0 / 5.0) * 1.5);

    public final float sinTip = (float) Math.sin((Math.PI * 2.0 / 5.0) * 2.0);
    public final float cosTip = (float) Math.cos((Math.PI * 2.0 / 5.0) * 2.0);

    private final float sinMid = (float) Math.sin(Math.PI);
    private final float cosMid = (float) Math.cos(Math.PI);

    public final float sinOuter1 = (float) Math.sin((Math.PI * 2.0 / 5.0) * 3.0);
    public final float cosOuter1 = (float) Math.cos((Math.PI * 2.0 / 5.0) * 3.0);

    public final float sinOuter2 = (float) Math.sin((Math.PI * 2.0 / 5.0) * 3.5);
    public final float cosOuter2 = (float) Math.cos((Math.PI * 2.0 / 5.0) * 3.5);

    public final float sinOuter3 = (float) Math.sin((Math.PI * 2.0 / 5.0) * 4.0);
    public final float cosOuter3 = (float) Math.cos((Math.PI * 2.0 / 5.0) * 4.0);

    public final float sinOuter4 = (float) Math.sin((Math.PI * 2.0 / 5.0) * 4.5);
    public final float cosOuter4 = (float) Math.cos((Math.PI * 2.0 / 5.0) * 4.5);

    /**
     * Inner notch distance from the center; stays -1 until updateSideLength runs.
     */
    public float sideLength = -1;

    @Override
    public void setCenterX(int centerX) {
        this.centerX = centerX;
    }

    @Override
    public void setCenterY(int centerY) {
        this.centerY = centerY;
    }

    @Override
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public void setShapeBackground(@Nullable ShapeStyleSpec shapeBackground) {this.shapeBackground = shapeBackground;}

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public int getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    @Nullable
    public ShapeStyleSpec getShapeBackground() {
        return shapeBackground;
    }

    @Override
    public void updateSideLength() {
        float side = shapeStyle.radius;

        // Equals radius times cos72 / cos36, the inner radius of a regular star. For radius 100:
        // 80.9 - 100 × 0.5878² / 0.809 ≈ 80.9 - 42.7 = 38.2.
        sideLength = side * cosSide - side * sinSide * sinSide / cosSide;
    }

    @Override
    public void draw(@NotNull Canvas canvas, @NotNull Paint paint) {
        // Only color and fill style are set on the paint; the stored strokeWidth is not applied
        // here.
        paint.setColor(shapeStyle.color);
        paint.setStyle(Paint.Style.FILL);

        float radius = shapeStyle.radius;
        matrix.reset();
        // Rotation goes onto the finished path through this matrix, pivoting on the center, so the
        // points below are computed unrotated.
        matrix.postRotate(rotation, centerX, centerY);

        path.reset();

        // Each point is the center plus distance times (sin, -cos) of its angle. On the y-down
        // canvas, angle 0 points straight up and angles grow clockwise: 0 tip, 36 notch, 72 tip,
        // and so on.
        path.moveTo(centerX,  centerY - radius);
        path.lineTo(centerX + sideLength * sinSide,  centerY - sideLength * cosSide);
        path.lineTo(centerX + radius * sinFar,  centerY - radius * cosFar);
        path.lineTo(centerX + sideLength * sinFarNext,  centerY - sideLength * cosFarNext);
        path.lineTo(centerX + radius * sinTip,  centerY - radius * cosTip);

        // The 180 degree notch uses sine 0 and cosine -1 directly, which puts it straight below
        // the center.
        path.lineTo(centerX,  centerY + sideLength);

        path.lineTo(centerX + radius * sinOuter1,  centerY - radius * cosOuter1);
        path.lineTo(centerX + sideLength * sinOuter2,  centerY - sideLength * cosOuter2);
        path.lineTo(centerX + radius * sinOuter3,  centerY - radius * cosOuter3);
        path.lineTo(centerX + sideLength * sinOuter4,  centerY - sideLength * cosOuter4);

        // Closing joins the 324 degree notch back to the top tip, giving ten points in all.
        path.close();
        path.transform(matrix);
        canvas.drawPath(path, paint);
    }

    @Nullable
    @Override
    public ShapeConfig getShapeStyle() {
        return shapeStyle;
    }


}
