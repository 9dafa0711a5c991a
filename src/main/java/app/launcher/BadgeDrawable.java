/*
 * Keeps the glyph's bounds in step with the badge. Each bounds change recomputes the glyph's
 * centred rectangle, and draw paints the circle before the glyph. Alpha and colour-filter changes
 * go to both the paint and the glyph, then redraw.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import dralalio.launcher.R;

/**
 * A round badge: a circle in the pair's background colour with the glyph, tinted in its
 * foreground colour, centred on it at the given fraction of the badge's size.
 */
public final class BadgeDrawable extends Drawable {
    public final Drawable glyph;
    public final ThemeColorPair colors;
    public final float glyphScale;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BadgeDrawable(Drawable glyph, ThemeColorPair colors, float glyphScale) {
        this(glyph, colors, glyphScale, true);
    }

    private BadgeDrawable(Drawable glyph, ThemeColorPair colors, float glyphScale, boolean tintGlyph) {
        // The glyph is mutated so that tinting it, or changing its alpha, does not alter other
        // drawables sharing its state.
        this.glyph = glyph.mutate();
        this.colors = colors;
        this.glyphScale = glyphScale;
        if (tintGlyph) {
            this.glyph.setTint(colors.foreground);
        }
        this.paint.setColor(colors.background);
    }

    /** The pro badge: the glyph, as the caller tinted it, on a circle in the theme's primaryColor. */
    public static BadgeDrawable pro(Drawable glyph, Context context) {
        TypedValue primary = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.primaryColor, primary, true);
        // Passing false keeps the caller's tint on the glyph, and both colours are primaryColor.
        return new BadgeDrawable(glyph, new ThemeColorPair(primary.data, primary.data), 0.6666667f, false);
    }

    public BadgeDrawable(Bitmap glyph, ThemeColorPair colors, float glyphScale) {
        this(new BitmapDrawable(null, glyph), colors, glyphScale);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // For 48x48 bounds at origin 0 with scale 0.6666667, the glyph is 32x32 and placed at 24 −
        // 16 = 8, spanning 8 to 40.
        int glyphWidth = Math.round(bounds.width() * glyphScale);
        int glyphHeight = Math.round(bounds.height() * glyphScale);
        int left = bounds.centerX() - glyphWidth / 2;
        int top = bounds.centerY() - glyphHeight / 2;
        glyph.setBounds(left, top, left + glyphWidth, top + glyphHeight);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The radius comes from the shorter side, so non-square bounds still give a circle inside
        // them.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
        glyph.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        // Scales the background's own alpha rather than replacing it. A background alpha of 128
        // with alpha 128 gives round(64.25) = 64.
        paint.setAlpha(Math.round(Color.alpha(colors.background) * alpha / 255f));
        glyph.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        glyph.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
