/*
 * Draws a diamond filling the drawable's bounds with an anti-aliased fill paint whose colour is
 * set once; alpha and colour-filter changes go to that paint and request a redraw.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** An icon that is one filled diamond of a colour, its corners touching the middle of each edge. */
public final class DiamondIcon extends Drawable {
    public final int color;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public DiamondIcon(int color) {
        this.color = color;
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The outline is rebuilt from the current bounds on each draw, so resizing needs nothing
        // else. For bounds (0,0,100,60) the corners are (50,0), (100,30), (50,60) and (0,30).
        path.reset();
        path.moveTo(bounds.exactCenterX(), bounds.top);
        path.lineTo(bounds.right, bounds.exactCenterY());
        path.lineTo(bounds.exactCenterX(), bounds.bottom);
        path.lineTo(bounds.left, bounds.exactCenterY());
        path.close();
        canvas.drawPath(path, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the corners outside the diamond stay undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
