/*
 * Drawable callback with two modes. In mode 0 it forwards each request to a wrapped drawable's own
 * self-methods, so a child's invalidate and scheduling go through that drawable's callback. In
 * mode 1 it ignores invalidation and passes scheduling to a wrapped callback, if one is set.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackDelegate implements Drawable.Callback {
    public final int mode;
    /**
     * A Drawable in mode 0 and a Drawable.Callback or null in mode 1. It is public and not final,
     * so it may be assigned after construction.
     */
    public Object wrapped;

    public DrawableCallbackDelegate() {
        // wrapped stays null here; until it is set, scheduling calls in this mode do nothing.
        this.mode = 1;
    }

    public DrawableCallbackDelegate(Drawable drawable) {
        this.mode = 0;
        this.wrapped = drawable;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        switch (this.mode) {
            // The drawable argument is ignored; the wrapped drawable stands in for it.
            case 0:
                ((Drawable) this.wrapped).invalidateSelf();return;
            default:
                return;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        switch (this.mode) {
            case 0:
                ((Drawable) this.wrapped).scheduleSelf(runnable, j);return;
            default:
                // A null callback is allowed here; the call is then dropped.
                Drawable.Callback callback = (Drawable.Callback) this.wrapped;
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, j);return;
                }
                return;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.mode) {
            case 0:
                ((Drawable) this.wrapped).unscheduleSelf(runnable);return;
            default:
                Drawable.Callback callback = (Drawable.Callback) this.wrapped;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);return;
                }
                return;
        }
    }

    private void clearDrawable(Drawable drawable) {
    }
}
