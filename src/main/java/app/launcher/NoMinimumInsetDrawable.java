/*
 * Inset drawable that reports no padding and no minimum size.
 */
package app.launcher;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class NoMinimumInsetDrawable extends InsetDrawable {

    public NoMinimumInsetDrawable(Drawable drawable, int i, int i2, int i3, int i4) {
        super(drawable, i, i2, i3, i4);
    }

    @Override
    public boolean getPadding(Rect rect) {
        // Returning false without filling rect means the insets add no padding to a host view.
        return false;
    }

    @Override
    public int getMinimumWidth() {
        // Both minimum dimensions report -1 instead of the inset-based values.
        return -1;
    }

    @Override
    public int getMinimumHeight() {
        return -1;
    }
}
