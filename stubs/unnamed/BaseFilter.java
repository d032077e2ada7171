// Stand-in for the GL filter base of the camera library the app carries (under the names the
// app's filters call).
package unnamed;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

/**
 * Base of a GL filter: takes the program built from its shaders, binds it with the texture
 * matrix on each draw and deletes it when destroyed.
 */
public abstract class BaseFilter {

    /** The filter's program, -1 when it has none. */
    public int program = -1;
    /** Location of the vertex shader's texture matrix uniform. */
    public int textureMatrixLocation = -1;

    public void onInitProgram(int program) {
        this.program = program;
        textureMatrixLocation = GLES20.glGetUniformLocation(program, "uTexMatrix");
        GlUtil.checkLocation(textureMatrixLocation, "uTexMatrix");
    }

    public void onDraw(long time_ms, @NonNull float[] textureMatrix) {
        GLES20.glUseProgram(program);
        GlUtil.checkGlError("glUseProgram");
        GLES20.glUniformMatrix4fv(textureMatrixLocation, 1, false, textureMatrix, 0);
        GlUtil.checkGlError("glUniformMatrix4fv");
    }

    public void onDestroy() {
        GLES20.glDeleteProgram(program);
        program = -1;
        textureMatrixLocation = -1;
    }

    @NonNull
    public abstract String getFragmentShader();
}
