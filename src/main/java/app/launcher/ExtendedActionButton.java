package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Material's extended FAB with the sizes its callers measure it by made public: the paddings it
 * has when extended, the collapsed size and padding, and whether the launcher last showed it.
 */
public class ExtendedActionButton extends ExtendedFloatingActionButton {
    public boolean shown;
    public int extendedPaddingStart;
    public int extendedPaddingEnd;
    private final int collapsedSize;

    public ExtendedActionButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray a = context.obtainStyledAttributes(attributeSet,
                com.google.android.material.R.styleable.ExtendedFloatingActionButton,
                com.google.android.material.R.attr.extendedFloatingActionButtonStyle,
                com.google.android.material.R.style.Widget_MaterialComponents_ExtendedFloatingActionButton_Icon);
        collapsedSize = a.getDimensionPixelSize(
                com.google.android.material.R.styleable.ExtendedFloatingActionButton_collapsedSize, -1);
        a.recycle();
        // The button starts extended, so its paddings now are the extended ones.
        extendedPaddingStart = ViewCompat.getPaddingStart(this);
        extendedPaddingEnd = ViewCompat.getPaddingEnd(this);
        shown = getVisibility() == View.VISIBLE;
    }

    /** Width and height of the button when shrunk to its icon. */
    public int getCollapsedSize() {
        if (collapsedSize < 0) {
            return Math.min(extendedPaddingStart, extendedPaddingEnd) * 2 + getIconSize();
        }
        return collapsedSize;
    }

    /** Padding on each side of the icon when shrunk. */
    public int getCollapsedPadding() {
        return (getCollapsedSize() - getIconSize()) / 2;
    }

    /** 0 shows the button, any other value hides it; the callback hears when that is done. */
    public void animateVisibility(int which, OnChangedCallback callback) {
        if (which == 0) {
            if (callback != null) {
                show(callback);
            } else {
                show();
            }
        } else if (callback != null) {
            hide(callback);
        } else {
            hide();
        }
    }
}
