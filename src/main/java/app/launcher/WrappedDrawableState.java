/*
 * A Drawable ConstantState with two modes, chosen by the constructor. Kind 0 wraps another
 * ConstantState and forwards each query to it. Each newDrawable overload then builds a fresh
 * WrappedDrawable around the drawable that the wrapped state creates. Kind 1 wraps a single
 * CachedDrawable and otherwise uses ConstantState's defaults, or 0 for changing configurations.
 */
package app.launcher;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Drawable.ConstantState;

public final class WrappedDrawableState extends ConstantState {

    /**
     * 0 means wrapped is a ConstantState and 1 means it is a CachedDrawable; every method switches
     * on this value to know which cast is valid.
     */
    public final int kind;

    public final Object wrapped;

    public WrappedDrawableState(ConstantState constantState) {
        kind = 0;
        wrapped = constantState;
    }

    public WrappedDrawableState(CachedDrawable drawable) {
        kind = 1;
        wrapped = drawable;
    }

    public boolean canApplyTheme() {
        switch (kind) {
            case 0:
                return ((ConstantState) wrapped).canApplyTheme();

            default:
                return super.canApplyTheme();
        }
    }

    public final int getChangingConfigurations() {
        switch (kind) {
            case 0:
                return ((ConstantState) wrapped).getChangingConfigurations();

            default:
                return 0;
        }
    }

    public final Drawable newDrawable() {
        switch (kind) {
            case 0: {
                // The inner drawable is stored in the wrapper, and its Drawable.Callback is set to
                // wrappedDrawable.callback, so its invalidate and schedule requests go there.
                WrappedDrawable wrappedDrawable = new WrappedDrawable(null, 0);
                Drawable newDrawable = ((ConstantState) wrapped).newDrawable();
                wrappedDrawable.drawable = newDrawable;
                newDrawable.setCallback(wrappedDrawable.callback);
                return wrappedDrawable;
            }
            default:
                // Kind 1 hands out one shared instance: every call returns the same CachedDrawable
                // rather than a new copy.
                return (CachedDrawable) wrapped;
        }
    }

    public Drawable newDrawable(Resources resources) {
        switch (kind) {
            case 0: {
                WrappedDrawable wrappedDrawable = new WrappedDrawable(null, 0);
                Drawable newDrawable = ((ConstantState) wrapped).newDrawable(resources);
                wrappedDrawable.drawable = newDrawable;
                newDrawable.setCallback(wrappedDrawable.callback);
                return wrappedDrawable;
            }
            default:
                // ConstantState's default for this overload calls newDrawable(), so kind 1 again
                // returns the shared CachedDrawable.
                return super.newDrawable(resources);
        }
    }

    public Drawable newDrawable(Resources resources, Resources.Theme theme) {
        switch (kind) {
            case 0: {
                WrappedDrawable wrappedDrawable = new WrappedDrawable(null, 0);
                Drawable newDrawable = ((ConstantState) wrapped).newDrawable(resources, theme);
                wrappedDrawable.drawable = newDrawable;
                newDrawable.setCallback(wrappedDrawable.callback);
                return wrappedDrawable;
            }
            default:
                return super.newDrawable(resources, theme);
        }
    }
}
