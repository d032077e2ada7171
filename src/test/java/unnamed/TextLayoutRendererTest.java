/*
 * Draws a renderer's cue into a 100×60 bitmap on native graphics. The boolean passed to drawText
 * picks the path: a text StaticLayout with its background and edge styles, or a bitmap cue scaled
 * into its rectangle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.StaticLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextLayoutRendererTest {

    private static Bitmap draw(TextLayoutRenderer renderer, boolean isText) {
        Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        renderer.drawText(new Canvas(bitmap), isText);
        return bitmap;
    }

    @Test
    public void drawsTheTextLayoutWithBackgroundAndEachEdgeStyle() {
        TextLayoutRenderer renderer = new TextLayoutRenderer(RuntimeEnvironment.getApplication());
        renderer.textPaint.setTextSize(30);
        // Both layouts are built from the same string and width, since the edge drawing uses its
        // own layout.
        renderer.staticLayout = StaticLayout.Builder.obtain("Cue", 0, 3, renderer.textPaint, 60).build();
        renderer.edgeLayout = StaticLayout.Builder.obtain("Cue", 0, 3, renderer.textPaint, 60).build();
        renderer.translateX = 20;
        renderer.translateY = 10;
        renderer.backgroundPaddingX = 5;
        renderer.backgroundColor = Color.BLUE;
        renderer.textColor = Color.WHITE;
        renderer.edgeColor = Color.RED;

        Bitmap plain = draw(renderer, true);
        // The translation of (20,10) less the 5 px background padding starts the blue box at x=15,
        // so (16,11) is inside it and (10,5) is outside.
        assertEquals(Color.BLUE, plain.getPixel(16, 11));
        assertEquals(0, plain.getPixel(10, 5));
        // The plain image is drawn before any edge type is set, so each of styles 1 to 4 must
        // change at least one pixel.
        for (int edgeStyle = 1; edgeStyle <= 4; edgeStyle++) {
            renderer.edgeType = edgeStyle;
            assertFalse("edge style " + edgeStyle, draw(renderer, true).sameAs(plain));
        }
    }

    @Test
    public void drawsABitmapCueIntoItsRectangle() {
        TextLayoutRenderer renderer = new TextLayoutRenderer(RuntimeEnvironment.getApplication());
        renderer.bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        renderer.bitmap.eraseColor(Color.GREEN);
        // The 2×2 green bitmap is scaled to fill 10..30, so (20,20) is green and (40,40)
        // untouched.
        renderer.bitmapRect = new Rect(10, 10, 30, 30);

        Bitmap drawn = draw(renderer, false);
        assertEquals(Color.GREEN, drawn.getPixel(20, 20));
        assertEquals(0, drawn.getPixel(40, 40));
    }
}
