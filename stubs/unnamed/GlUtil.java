// Stand-in for the GL checks of the camera library the app carries.
package unnamed;

import android.opengl.GLES20;

/**
 * Checks of GL results that throw on failure.
 */
public final class GlUtil {

    private GlUtil() {
    }

    /** Throws if a uniform or attribute was not found. */
    public static void checkLocation(int location, String label) {
        if (location < 0) {
            throw new RuntimeException("Unable to locate " + label + " in program");
        }
    }

    /** Throws if the last GL call failed. */
    public static void checkGlError(String operation) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException(operation + ": glError 0x" + Integer.toHexString(error));
        }
    }
}
