/*
 * Draws two drawables as one: the icon fills the bounds, and the badge gets a square in the
 * bottom-right corner. Alpha and color filter go to both children, while the intrinsic size comes
 * from the icon alone. As the callback of both children, it passes their redraw and frame requests
 * up to its own host.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An icon with a badge over its bottom-end corner (a work-profile briefcase, a cloud, the app a
 * shortcut belongs to). The badge takes {@link #BADGE_FRACTION} of the icon's size.
 */
public class LayeredIcon extends Drawable implements Drawable.Callback {
    public static final float BADGE_FRACTION = 0.44f;

    public final Drawable icon;
    public final Drawable badge;

    public LayeredIcon(Drawable icon, Drawable badge) {
        this.icon = icon;
        this.badge = badge;
        // Without these callbacks, a child's invalidateSelf or scheduled frame would never reach
        // the view showing this drawable.
        icon.setCallback(this);
        badge.setCallback(this);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        icon.setBounds(bounds);
        // The square follows the shorter side, so the badge stays square: bounds of 100x80 give
        // round(80 * 0.44) = 35, a 35x35 badge flush with the right and bottom edges.
        int size = Math.round(Math.min(bounds.width(), bounds.height()) * BADGE_FRACTION);
        badge.setBounds(bounds.right - size, bounds.bottom - size, bounds.right, bounds.bottom);
    }

    @Override
    public void draw(Canvas canvas) {
        icon.draw(canvas);
        badge.draw(canvas);
    }

    @Override
    public int getIntrinsicWidth() {
        return icon.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return icon.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        icon.setAlpha(alpha);
        badge.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        icon.setColorFilter(colorFilter);
        badge.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The badge covers only part of the icon, so the result cannot be reported as opaque.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
