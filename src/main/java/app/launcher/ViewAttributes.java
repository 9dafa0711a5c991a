/*
 * Reads styled attributes into the radius, mode, gravity and spacing fields, and marks the fields
 * as loaded.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ViewAttributes {
    public boolean loaded;
    public int mode;
    public float radius;
    public int gravity;
    public float spacing;

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Attributes are resolved against the StyleableAttrs.attrs set, so indices below are
        // positions in that set.
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.attrs);
        // Set before the loop, so loaded is true even when no attribute is present.
        this.loaded = true;
        int count = ta.getIndexCount();
        // Only indices that are actually set are visited; an absent attribute keeps its field's
        // current value, since that value is passed as the default.
        for (int i = 0; i < count; i++) {
            int attr = ta.getIndex(i);
            if (attr == 1) {
                this.radius = ta.getFloat(attr, this.radius);
            } else if (attr == 0) {
                this.mode = ta.getInt(attr, this.mode);
                // The raw integer is used as an index into ConstraintMap.modes, so it must lie
                // within that table's bounds or this line throws.
                this.mode = ConstraintMap.modes[this.mode];
            } else if (attr == 4) {
                this.gravity = ta.getInt(attr, this.gravity);
            } else if (attr == 3) {
                this.spacing = ta.getFloat(attr, this.spacing);
            }
        }
        // Must come after the last read; the TypedArray cannot be used once recycled.
        ta.recycle();
    }
}
