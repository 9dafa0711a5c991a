package app.launcher;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/**
 * Shader of a shadow scrim: a linear gradient through the given colors, from the start point to
 * the end point, both given as fractions of the drawable's width and height.
 */
public final class ShadowShaderFactory extends ShapeDrawable.ShaderFactory {
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final int[] colors;

    public ShadowShaderFactory(float startX, float startY, float endX, float endY, int[] colors) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.colors = colors;
    }

    @Override
    public final Shader resize(int width, int height) {
        // Colors are spread evenly along the line; past its ends the edge colors continue.
        return new LinearGradient(width * this.startX, height * this.startY, width * this.endX,
                height * this.endY, this.colors, null, Shader.TileMode.CLAMP);
    }
}
