package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Shows a Renderable as a Drawable (as coil's ImageDrawable does for an Image): the renderable's
 * size is the intrinsic size, and it is drawn scaled into the bounds.
 */
public final class RenderableDrawable extends Drawable {
    public final Renderable renderable;
    /** Alpha and colour filter, applied through a layer when they are set. */
    private final android.graphics.Paint layerPaint = new android.graphics.Paint();

    public RenderableDrawable(Renderable renderable) {
        this.renderable = renderable;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = renderable.getWidth();
        int height = renderable.getHeight();
        boolean layered = layerPaint.getAlpha() != 255 || layerPaint.getColorFilter() != null;
        int save = layered ? canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, layerPaint) : canvas.save();
        try {
            canvas.translate(bounds.left, bounds.top);
            if (width > 0 && height > 0) {
                canvas.scale(bounds.width() / (float) width, bounds.height() / (float) height);
            }
            renderable.draw(canvas);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return renderable.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return renderable.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        layerPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        layerPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
