/*
 * Checks two drawing pieces on Robolectric's native graphics, where pixel reads return the colours
 * actually drawn. The first test fills a star into a 120×120 bitmap before and after a 180° turn.
 * The second drives a three-circle indicator whose six animators move the circles around a
 * triangle and invalidate a target view. Its frames come only when the paused choreographer's
 * main-looper clock is moved on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeDrawingTest {

    @Test
    public void fillsFivePointedStarAroundCentreRotated() {
        StarShapeDrawable star = new StarShapeDrawable();
        star.shapeStyle = new ShapeConfig();
        star.shapeStyle.radius = 50;
        star.shapeStyle.color = Color.RED;
        star.setCenterX(60);
        star.setCenterY(60);
        // sideLength is derived from the radius set above, so this must run after radius is
        // assigned: 50 × 0.382 = 19.1.
        star.updateSideLength();
        // inner vertices of a regular star sit at 0.382 of its radius
        assertEquals(19.1f, star.sideLength, 0.01f);

        Bitmap upright = draw(star);
        // Centre (60,60) and radius 50 put the top point at y=10, so (60,14) lies inside it.
        // (60,100) is 40 px below centre, between the two lower points, so it stays 0, the
        // untouched transparent value.
        assertEquals(Color.RED, upright.getPixel(60, 60));
        assertEquals(Color.RED, upright.getPixel(60, 14));
        assertEquals(0, upright.getPixel(60, 100));

        // Turned 180° the point flips to the bottom: (60,106) is now inside and (60,14) is clear.
        star.setRotation(180);
        Bitmap turned = draw(star);
        assertEquals(0, turned.getPixel(60, 14));
        assertEquals(Color.RED, turned.getPixel(60, 106));
    }

    private static Bitmap draw(StarShapeDrawable star) {
        // A new ARGB_8888 bitmap is all zero, so any pixel the star does not cover reads 0.
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        star.draw(new Canvas(bitmap), new Paint());
        return bitmap;
    }

    @Test
    public void loopsCirclesAroundTriangleAndDrawsThem() {
        // A one-element array lets the anonymous view's override count calls, since a captured
        // local must stay effectively final.
        int[] invalidations = {0};
        View view = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public void postInvalidate() {
                invalidations[0]++;
            }
        };
        // The view is given a 100×100 size, and the corner positions expected below lie within it.
        view.layout(0, 0, 100, 100);
        // a frame comes each time the clock is moved on
        ShadowChoreographer.setPaused(true);
        TripleCircleIndicator indicator = new TripleCircleIndicator();
        indicator.target = view;

        assertEquals(6, indicator.createAnimation().size());
        // the first frame starts the animators; a third of the 2 s loop on, each circle has
        // reached its next corner of the triangle
        idle(16);
        // 667 ms after the starting frame is about a third of the 2000 ms loop.
        idle(667);
        assertCircles(indicator, 80, 80, 20, 80, 50, 20);
        assertTrue(invalidations[0] > 0);
        // A whole further loop brings the circles back to the same corners, showing that the
        // animation repeats.
        idle(2000);
        assertCircles(indicator, 80, 80, 20, 80, 50, 20);

        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        indicator.draw(new Canvas(bitmap), new Paint());
        for (int i = 0; i < 3; i++) {
            int x = Math.round(indicator.xOffsets[i]);
            int y = Math.round(indicator.yOffsets[i]);
            // stroked circles of a tenth of the width
            assertTrue(bitmap.getPixel(x + 10, y) != 0);
            assertEquals(0, bitmap.getPixel(x, y));
        }
    }

    private static void idle(long millis) {
        // Moving the paused main looper's clock is what delivers choreographer frames to the
        // animators.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void assertCircles(TripleCircleIndicator indicator, float... xy) {
        for (int i = 0; i < 3; i++) {
            // The 3 px tolerance absorbs frames that do not fall exactly on the third of the loop.
            assertEquals(xy[2 * i], indicator.xOffsets[i], 3f);
            assertEquals(xy[2 * i + 1], indicator.yOffsets[i], 3f);
        }
    }
}
