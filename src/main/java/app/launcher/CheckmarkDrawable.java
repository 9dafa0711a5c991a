package app.launcher;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

/**
 * The selected swatch of the theme colour grid: a filled dot of the colour, like DotIcon, with a
 * checkmark across it, drawn white on dark colours and black on light ones so it stays visible.
 */
public final class CheckmarkDrawable extends Drawable {
    public final int color;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint checkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path checkPath = new Path();

    public CheckmarkDrawable(int color) {
        this.color = color;
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
        this.checkPaint.setColor(ColorUtils.calculateLuminance(color) > 0.5d ? Color.BLACK : Color.WHITE);
        this.checkPaint.setStyle(Paint.Style.STROKE);
        this.checkPaint.setStrokeCap(Paint.Cap.ROUND);
        this.checkPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        canvas.drawCircle(cx, cy, radius, this.paint);
        // The check spans about the middle half of the dot: down to the lower left, then up to the
        // upper right.
        this.checkPaint.setStrokeWidth(radius * 0.16f);
        this.checkPath.reset();
        this.checkPath.moveTo(cx - radius * 0.42f, cy + radius * 0.02f);
        this.checkPath.lineTo(cx - radius * 0.12f, cy + radius * 0.32f);
        this.checkPath.lineTo(cx + radius * 0.44f, cy - radius * 0.28f);
        canvas.drawPath(this.checkPath, this.checkPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        this.checkPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        this.checkPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
