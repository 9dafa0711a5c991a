package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * One expanding ring of an AnimatedShapeHolder (AnimationUpdateListener kind 0 drives it): it
 * grows to type times half its bounds as parentId goes 0 to 1, thins as lazyState rises and fades
 * out as mask rises.
 */
public final class WindowInfo extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** How far past half the bounds the ring grows (1.2 while animating). */
    public float type = 1f;
    /** Growth, 0 to 1. */
    public float parentId;
    /** Thinning, 0 (full width) to 1. */
    public float lazyState;
    /** Fade, 0 (opaque) to 1 (gone). */
    public float mask;

    public WindowInfo(int color) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f * type * parentId;
        if (radius <= 0f) {
            return;
        }
        paint.setAlpha((int) (255 * (1f - mask)));
        paint.setStrokeWidth(Math.max(1f, radius * (1f - lazyState)));
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
