/*
 * Wraps an Android RuntimeShader built from the given source and exposes typed setters that write
 * noise offset, size, aspect ratio and animation progress into named float uniforms.
 */
package app.launcher;

import android.graphics.RuntimeShader;

public final class BackgroundShader extends RuntimeShader {

    public static final BackgroundShaderCompanion Companion = new BackgroundShaderCompanion();

    public final void setNoiseMove(float offset, float x, float y) {
        this.setFloatUniform("in_noiseMove", offset, x, y);
    }

    /**
     * Derives in_aspectRatio from the same arguments, so 1080 by 1920 sets 0.5625.
     */
    public final void setSize(float width, float height) {
        this.setFloatUniform("in_size", width, height);
        // guard against division by zero for a collapsed height
        this.setFloatUniform("in_aspectRatio", width / Math.max(height, 0.001F));
    }

    public final void setAnimationProgress(float progress) {
        this.setFloatUniform("in_animationProgress", progress);
    }

    public BackgroundShader(String code) {
        super(code);
    }
}
