/*
 * Drawable that delegates drawing, size, opacity, bounds, alpha and colour filter to a private
 * mutated copy of another drawable. Tint changes go through DatabaseFactory.setTint on that copy
 * and trigger a redraw only when the colour actually changes.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class TintedDrawable extends Drawable {

    public final Drawable wrapped;
    public int tintColor;

    public TintedDrawable(Context context, int res) {
        this(context.getDrawable(res));
    }

    public TintedDrawable(Drawable wrapped) {
        super();

        // mutate gives this wrapper its own state, so tint and alpha changes here do not alter
        // other drawables loaded from the same resource.
        this.wrapped = wrapped.mutate();
    }

    @Override
    public final void draw(Canvas canvas) {
        wrapped.draw(canvas);
    }

    @Override
    public final int getIntrinsicHeight() {
        return wrapped.getIntrinsicHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return wrapped.getIntrinsicWidth();
    }

    @Override
    public final int getMinimumHeight() {
        return wrapped.getMinimumHeight();
    }

    @Override
    public final int getMinimumWidth() {
        return wrapped.getMinimumWidth();
    }

    @Override
    public final int getOpacity() {
        return wrapped.getOpacity();
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        // The super call keeps this wrapper's own bounds current, and forwarding them makes the
        // wrapped drawable draw in the same rectangle.
        super.onBoundsChange(bounds);

        wrapped.setBounds(bounds);
    }

    @Override
    public final void setAlpha(int alpha) {
        wrapped.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        wrapped.setColorFilter(colorFilter);
    }

    @Override
    public final void setTint(int value) {
        // tintColor starts at 0, so calling setTint(0) before any other tint does nothing;
        // repeating the current colour also skips the work.
        if (tintColor != value) {
            tintColor = value;

            DatabaseFactory.setTint(wrapped, tintColor);
            invalidateSelf();
        }

    }
}
