/*
 * Wraps a drawable, passing a fixed factor of 0.6666667f to AlphaDrawable. It reports itself as
 * never themed and asks for a shadow only when it was built as selected.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

public final class DimmableDrawable extends AlphaDrawable implements ThemedIconDrawable {
    public final boolean selected;

    public DimmableDrawable(Drawable drawable, boolean selected) {
        super(drawable, 0.6666667f);
        this.selected = selected;
    }

    @Override
    public final boolean isThemed() {
        return false;
    }

    @Override
    public final boolean getNeedsShadow() {
        return this.selected;
    }
}
