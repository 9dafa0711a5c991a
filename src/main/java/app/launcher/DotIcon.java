/*
 * Draws a solid anti-aliased circle in one colour, centred in whatever bounds it is given.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** An icon that is one filled dot of a colour, inscribed in its bounds. */
public final class DotIcon extends Drawable {
    public final int color;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DotIcon(int color) {
        this.color = color;
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The radius is half the shorter side, so the circle always fits inside the bounds. For
        // example, 40×30 bounds give a radius of 15.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        // exactCenterX and exactCenterY keep the circle centred on half pixels when a side length
        // is odd.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        // The paint has changed, so the drawable asks its host to redraw.
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The corners outside the circle stay undrawn, so the drawable is never opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
