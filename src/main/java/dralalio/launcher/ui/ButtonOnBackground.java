/*
 * Button variant that keeps all of the base button's setup and then recolors its background,
 * ripple and stroke from three attributes of the context's theme.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.launcher.ActionMapper;

import dralalio.launcher.R;

public final class ButtonOnBackground extends ButtonDefaultBackground {
    public ButtonOnBackground(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // The getColor indexes follow this array, 0 background, 1 ripple and 2 stroke, so changing
        // the order here means changing those indexes too; finally recycles the array even if a
        // check throws.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{R.attr.backgroundColorSecondary, R.attr.onBackgroundRippleColor, R.attr.primaryColorThin});
        try {
            ActionMapper.checkIndex(obtainStyledAttributes, 0);
            setBackgroundColor(obtainStyledAttributes.getColor(0, 0));
            ActionMapper.checkIndex(obtainStyledAttributes, 1);
            setRippleColor(ColorStateList.valueOf(obtainStyledAttributes.getColor(1, 0)));
            ActionMapper.checkIndex(obtainStyledAttributes, 2);
            setStrokeColor(ColorStateList.valueOf(obtainStyledAttributes.getColor(2, 0)));
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
