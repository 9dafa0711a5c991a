/*
 * Wraps another drawable and draws it over a soft shadow of its own alpha silhouette. The
 * silhouette is cached as a bitmap and rebuilt lazily in draw when the bounds change or the
 * wrapped drawable invalidates. The constructor and setAlpha both derive the shadow alpha from the
 * shadow colour and the clamped strength. Companion.tint builds one from the launcher's shadow
 * resources.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.LayoutDirection;

import dralalio.launcher.R;

/**
 * Draws an icon over a blurred copy of its own silhouette in the shadow colour, so icons stay
 * readable on the wallpaper. The shadow is blurRadius pixels soft, moved by offsetX and offsetY,
 * and its colour's alpha is scaled by shadowStrength. The silhouette is rebuilt only when the
 * bounds change.
 */
public final class ArrowIcons extends Drawable implements Drawable.Callback {
    public static final Companion Companion = new Companion();

    public final Drawable drawable;
    public final int blurRadius;
    public final int offsetX;
    public final int offsetY;
    public final int shadowColor;
    public final float shadowStrength;
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Bitmap shadow;
    private final int[] shadowOffset = new int[2];
    private final Rect shadowBounds = new Rect();

    public ArrowIcons(Drawable drawable, int blurRadius, int offsetX, int offsetY, int shadowColor, float shadowStrength, boolean autoMirrored) {
        this.drawable = drawable;
        this.blurRadius = blurRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shadowColor = shadowColor;
        this.shadowStrength = shadowStrength;
        // The strength is clamped to 0..1 first. Example: colour alpha 128 and strength 0.5 give
        // 64; a strength of 1.5 keeps 128.
        int alpha = Math.round(Color.alpha(shadowColor) * Math.max(0f, Math.min(1f, shadowStrength)));
        // Keeps the colour's RGB and replaces only its alpha byte.
        shadowPaint.setColor((shadowColor & 0x00ffffff) | (alpha << 24));
        setAutoMirrored(autoMirrored);
        // Makes the wrapped drawable's invalidations and schedules arrive at the callback methods
        // below.
        drawable.setCallback(this);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The wrapped drawable stays at the origin; draw translates it to the real bounds.
        drawable.setBounds(0, 0, bounds.width(), bounds.height());
        // Drops the silhouette so the next draw rebuilds it at the new size.
        shadow = null;
    }

    private void buildShadow() {
        int width = drawable.getBounds().width();
        int height = drawable.getBounds().height();
        // With empty bounds no silhouette is built, and draw then skips the shadow.
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(source));
        Paint blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (blurRadius > 0) {
            blurPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
        }
        // The blurred mask is larger than the source. shadowOffset receives where its top-left
        // sits relative to the source, usually negative by the blur spread.
        shadow = source.extractAlpha(blurPaint, shadowOffset);
        // Only the alpha mask is kept, so the full-colour copy is freed.
        source.recycle();
        shadowBounds.set(getBounds());
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Rebuilds when there is no mask or it was built for other bounds.
        if (shadow == null || !shadowBounds.equals(bounds)) {
            buildShadow();
        }
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        // Mirrored icons (arrows) point the other way in right-to-left layouts.
        if (isAutoMirrored() && getLayoutDirection() == LayoutDirection.RTL) {
            // Mirrors around the icon's centre, so it stays in place and only flips.
            canvas.scale(-1f, 1f, bounds.width() / 2f, bounds.height() / 2f);
        }
        // Draws at the mask's own offset plus the configured drop; a fully transparent shadow is
        // skipped.
        if (shadow != null && Color.alpha(shadowPaint.getColor()) > 0) {
            canvas.drawBitmap(shadow, shadowOffset[0] + offsetX, shadowOffset[1] + offsetY, shadowPaint);
        }
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
        // The alpha scales the shadow as well. Example: colour alpha 128, strength 1 and alpha 127
        // give round(63.75) = 64.
        int shadowAlpha = Math.round(Color.alpha(shadowColor) * Math.max(0f, Math.min(1f, shadowStrength)) * alpha / 255f);
        shadowPaint.setAlpha(shadowAlpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the blurred shadow always has partly transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // A change in the wrapped drawable, such as a new frame, makes the cached silhouette
        // stale.
        shadow = null;
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Passes the wrapped drawable's animation timing on to this drawable's own callback.
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }

    public static final class Companion {
        /**
         * Wraps the icon with the wallpaper text shadow (the launcher's shadow radius and drop),
         * in shadowColor at the given strength.
         */
        public ArrowIcons tint(Drawable drawable, Context context, float strength, int shadowColor) {
            Resources resources = context.getResources();
            float density = resources.getDisplayMetrics().density;
            // The resource values are in dp and are scaled to pixels. Example: a value of 4 at
            // density 2 gives 8 px.
            int radius = Math.round(resources.getInteger(R.integer.shadow_radius) * density);
            int dy = Math.round(resources.getInteger(R.integer.shadow_dy) * density);
            // The shadow drops only vertically, and the wrapper mirrors only when the wrapped icon
            // does.
            return new ArrowIcons(drawable, radius, 0, dy, shadowColor, strength, drawable.isAutoMirrored());
        }
    }
}
