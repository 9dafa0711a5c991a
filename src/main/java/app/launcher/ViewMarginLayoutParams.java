/*
 * Margin layout params whose three constructors pass straight to ViewGroup.MarginLayoutParams,
 * taking a size, XML attributes, or existing params to copy.
 */
package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ViewMarginLayoutParams extends ViewGroup.MarginLayoutParams {
    public ViewMarginLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ViewMarginLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ViewMarginLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
