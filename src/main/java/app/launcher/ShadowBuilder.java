package app.launcher;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Draws an icon bitmap with its shadow, for one icon size: the icon's alpha is blurred into a
 * silhouette that is drawn in the shadow colour, once in place (ambient shadow) and once moved
 * down by a 48th of the size (key shadow), and the icon goes on top. The blur radius is
 * {@code blur} 96ths of the size.
 */
public final class ShadowBuilder {
    public final int iconSize;
    public final float blurRadius;
    public final float keyShadowDistance;
    private final Paint blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public ShadowBuilder(int iconSize, int blur) {
        this.iconSize = iconSize;
        this.blurRadius = Math.max(1f, iconSize * blur / 96f);
        this.keyShadowDistance = iconSize / 48f;
        blurPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
    }

    /** Draws the shadows of {@code icon} in {@code color} at the two alphas, then the icon. */
    public final synchronized void drawShadow(Bitmap icon, Canvas out, int ambientAlpha, int keyAlpha, int color) {
        int[] offset = new int[2];
        Bitmap shadow = icon.extractAlpha(blurPaint, offset);
        drawPaint.setColorFilter(new PorterDuffColorFilter(color | 0xff000000, PorterDuff.Mode.SRC_IN));
        if (ambientAlpha > 0) {
            drawPaint.setAlpha(ambientAlpha);
            out.drawBitmap(shadow, offset[0], offset[1], drawPaint);
        }
        if (keyAlpha > 0) {
            drawPaint.setAlpha(keyAlpha);
            out.drawBitmap(shadow, offset[0], offset[1] + keyShadowDistance, drawPaint);
        }
        drawPaint.setColorFilter(null);
        drawPaint.setAlpha(255);
        out.drawBitmap(icon, 0f, 0f, drawPaint);
    }

    public final void render(Bitmap icon, Canvas out, int ambientAlpha, int keyAlpha, int color) {
        drawShadow(icon, out, ambientAlpha, keyAlpha, color);
    }
}
