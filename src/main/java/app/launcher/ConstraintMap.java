package app.launcher;

import android.content.res.TypedArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

/** A ConstraintSet as the motion scene files name it. */
public class ConstraintMap extends ConstraintSet {
    /** The visibility values the XML's visibility enum indexes (visible, invisible, gone). */
    public static final int[] modes = {View.VISIBLE, View.INVISIBLE, View.GONE};

    /** The constraint this set holds for the view id, or null when it has none. */
    public Constraint findConstraint(int id) {
        return getConstraint(id);
    }

    /** An attribute given as a resource id, else as a plain int; def when neither is set. */
    public static int readInt(TypedArray attrs, int index, int def) {
        int value = attrs.getResourceId(index, def);
        if (value == -1) {
            value = attrs.getInt(index, -1);
        }
        return value;
    }
}
