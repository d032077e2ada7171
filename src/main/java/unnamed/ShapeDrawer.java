package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A shape drawn around a centre point with a style, a rotation, an optional background,
 * an alpha and a stroke width.
 */
public interface ShapeDrawer {

    void setCenterX(int centerX);

    void setCenterY(int centerY);

    void setRotation(float rotation);

    void setShapeBackground(@Nullable ShapeStyleSpec shapeBackground);

    void setAlpha(int alpha);

    void setStrokeWidth(int strokeWidth);

    int getAlpha();

    int getStrokeWidth();

    @Nullable
    ShapeStyleSpec getShapeBackground();

    /**
     * Recomputes the lengths the shape's outline depends on from its style.
     */
    void updateSideLength();

    void draw(@NotNull Canvas canvas, @NotNull Paint paint);

    @Nullable
    ShapeConfig getShapeStyle();
}
