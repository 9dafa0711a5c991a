/*
 * Wraps another Drawable and forwards drawing, sizing, padding, state, tint, alpha, filter,
 * hotspot and level calls to it, so subclasses override only what they change. The wrapper
 * registers itself as the delegate's callback, so invalidation and scheduling requests coming from
 * the delegate are reissued as this drawable's own and reach whoever holds the wrapper. Bounds
 * reach the delegate through onBoundsChange and level through onLevelChange. Visibility is applied
 * to both the wrapper and the delegate.
 */
package app.launcher;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public abstract class DelegatingDrawable extends Drawable implements Drawable.Callback {
    /**
     * Set once in the constructor; every forwarded call goes to this drawable.
     */
    public final Drawable delegate;

    public DelegatingDrawable(Drawable drawable) {
        // detach a previously set delegate before taking over the callback
        Drawable drawable2 = ((DelegatingDrawable) this).delegate;
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.delegate = drawable;
        // Registering as callback routes the delegate's invalidate and schedule requests through
        // the Callback methods below.
        drawable.setCallback(this);
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        // Not final, so subclasses may draw around or instead of the delegate.
        this.delegate.draw(canvas);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override // android.graphics.drawable.Drawable
    public final Drawable getCurrent() {
        // Returns the delegate's current drawable, not this wrapper.
        return this.delegate.getCurrent();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return this.delegate.getIntrinsicHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return this.delegate.getIntrinsicWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getMinimumHeight() {
        return this.delegate.getMinimumHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getMinimumWidth() {
        return this.delegate.getMinimumWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        return this.delegate.getOpacity();
    }

    @Override // android.graphics.drawable.Drawable
    public boolean getPadding(Rect rect) {
        return this.delegate.getPadding(rect);
    }

    @Override // android.graphics.drawable.Drawable
    public final int[] getState() {
        // Paired with setState below, so the wrapper and the delegate always report the same state
        // array.
        return this.delegate.getState();
    }

    @Override // android.graphics.drawable.Drawable
    public final Region getTransparentRegion() {
        return this.delegate.getTransparentRegion();
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        // The argument is ignored, since the delegate is the only drawable this wrapper is
        // callback for; invalidating self passes the request up to the wrapper's own callback.
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isAutoMirrored() {
        return this.delegate.isAutoMirrored();
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isStateful() {
        return this.delegate.isStateful();
    }

    @Override // android.graphics.drawable.Drawable
    public final void jumpToCurrentState() {
        this.delegate.jumpToCurrentState();
    }

    @Override // android.graphics.drawable.Drawable
    public void onBoundsChange(Rect rect) {
        // Drawable.setBounds stores the new bounds and then calls onBoundsChange, so copying them
        // here keeps the delegate the same size as the wrapper.
        this.delegate.setBounds(rect);
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean onLevelChange(int i) {
        // Returns the delegate's result, which tells the caller whether the level change needs a
        // redraw.
        return this.delegate.setLevel(i);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        // The delegate's runnable is scheduled under the wrapper, so the host sees requests only
        // from the drawable it knows.
        scheduleSelf(runnable, j);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        this.delegate.setAlpha(i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAutoMirrored(boolean z) {
        this.delegate.setAutoMirrored(z);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setChangingConfigurations(int i) {
        this.delegate.setChangingConfigurations(i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.delegate.setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setDither(boolean z) {
        this.delegate.setDither(z);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setFilterBitmap(boolean z) {
        this.delegate.setFilterBitmap(z);
    }

    @Override // android.graphics.drawable.Drawable
    public void setHotspot(float f, float f2) {
        this.delegate.setHotspot(f, f2);
    }

    @Override // android.graphics.drawable.Drawable
    public void setHotspotBounds(int i, int i2, int i3, int i4) {
        this.delegate.setHotspotBounds(i, i2, i3, i4);
    }

    @Override // android.graphics.drawable.Drawable
    public boolean setState(int[] iArr) {
        // State is not kept by the wrapper itself; the delegate's answer says whether the
        // appearance changed.
        return this.delegate.setState(iArr);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTint(int i) {
        this.delegate.setTint(i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTintList(ColorStateList colorStateList) {
        this.delegate.setTintList(colorStateList);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTintMode(PorterDuff.Mode mode) {
        this.delegate.setTintMode(mode);
    }

    @Override // android.graphics.drawable.Drawable
    public boolean setVisible(boolean z, boolean z2) {
        // The non-short-circuit | makes the delegate's setVisible run even when super already
        // returned true. With || a wrapper that changed visibility would skip the delegate and
        // leave it in the old visibility. The result is true if either one changed.
        return super.setVisible(z, z2) | this.delegate.setVisible(z, z2);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        // Mirrors scheduleDrawable, removing the runnable from the wrapper's own schedule.
        unscheduleSelf(runnable);
    }
}
