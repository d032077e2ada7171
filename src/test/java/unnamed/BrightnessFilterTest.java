/*
 * Replaces GLES20 with a shadow that records uniform lookups and uploads. The test can then follow
 * BrightnessFilter from clamping its value through program setup, drawing and destruction.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.opengl.GLES20;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BrightnessFilterTest.RecordingGles.class)
public class BrightnessFilterTest {

    /**
     * Static so the shadow's static methods can append to it.
     */
    static final List<String> calls = new ArrayList<>();

    /** Records the GL calls made; a uniform's location is the length of its name. */
    @Implements(GLES20.class)
    public static class RecordingGles {
        @Implementation
        protected static int glGetUniformLocation(int program, String name) {
            calls.add("location " + program + " " + name);
            // Both "uTexMatrix" and "brightness" have ten letters, so each lookup returns location
            // 10.
            return name.length();
        }

        @Implementation
        protected static void glUniform1f(int location, float x) {
            calls.add("uniform " + location + " " + x);
        }
    }

    @Test
    public void keepsBrightnessInRangeAndDrawsWithIt() {
        BrightnessFilter filter = new BrightnessFilter();
        assertEquals(1f, filter.getBrightness(), 0f);
        // A negative brightness is clamped up to 0. A value inside the range, such as 0.25, is
        // kept as given.
        filter.setBrightness(-2f);
        assertEquals(0f, filter.getBrightness(), 0f);
        filter.setBrightness(0.25f);
        assertEquals(0.25f, filter.getBrightness(), 0f);
        assertTrue(filter.getFragmentShader().contains("uniform float brightness;"));

        // Setting up program 7 looks up the texture matrix and the brightness uniform in that
        // order.
        filter.onInitProgram(7);
        filter.onDraw(0, new float[16]);
        filter.onDestroy();
        // For a stored brightness of 0.25, drawing uploads 1.25 to location 10, not the stored
        // value itself.
        assertEquals(Arrays.asList("location 7 uTexMatrix", "location 7 brightness", "uniform 10 1.25"), calls);
        // Destroying the filter resets the brightness location to -1.
        assertEquals(-1, filter.brightnessLocation);
    }
}
