/*
 * Brightness filter that scales every texel of an external OES texture by a uniform multiplier
 * held in the range 1 to 2. setBrightness takes a 0 to 1 style value and stores it plus one,
 * clamped. onInitProgram caches the uniform location, and onDraw uploads the stored multiplier on
 * each frame after the base draw setup.
 */
package unnamed;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

public class BrightnessFilter extends BaseFilter implements FilterInterface {

    /**
     * Stored as the shader multiplier rather than the caller's value; the default 2 makes
     * getBrightness report 1.
     */
    public float brightness = 2f;
    /**
     * Stays -1 until onInitProgram runs and again after onDestroy; GL ignores glUniform1f at
     * location -1.
     */
    public int brightnessLocation = -1;

    @Override
    public void setBrightness(float brightness) {
        // Shifts the input so 0 maps to 1 and 1 maps to 2, then clamps; for example 0.5 becomes
        // 1.5, and -3 becomes 1.
        brightness = brightness + 1;
        this.brightness = brightness < 1 ? 1 : brightness;
        this.brightness = this.brightness > 2 ? 2 : this.brightness;
    }

    @Override
    public float getBrightness() {
        // Undoes the shift from setBrightness, so callers read back a value between 0 and 1.
        return brightness - 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        brightnessLocation = -1;
    }

    @Override
    public void onInitProgram(int program) {
        super.onInitProgram(program);
        brightnessLocation = GLES20.glGetUniformLocation(program, "brightness");
        GlUtil.checkLocation(brightnessLocation,"brightness");
    }

    @Override
    public void onDraw(long time_ms, @NonNull float[] textureMatrix) {
        super.onDraw(time_ms, textureMatrix);
        GLES20.glUniform1f(brightnessLocation, brightness);
        GlUtil.checkGlError("glUniform1f");
    }

    @Override
    @NonNull
    public String getFragmentShader() {
        return
                "#extension GL_OES_EGL_image_external : require\n" +
                        "precision mediump float;\n" +
                        "uniform samplerExternalOES sTexture;\n" +
                        "uniform float brightness;\n" +
                        "varying vec2 vTextureCoord;\n" +
                        "void main() {\n" +
                        "  vec4 color = texture2D(sTexture, vTextureCoord);\n" +
                        "  gl_FragColor = brightness * color;\n" +
                        "}\n";
    }
}
