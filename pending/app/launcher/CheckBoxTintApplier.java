package app.launcher;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Passes the check box's button tint on to another drawable.
 */
public final class CheckBoxTintApplier extends TintTarget {
    public final MaterialCheckBox checkBox;

    public CheckBoxTintApplier(MaterialCheckBox materialCheckBox) {
        this.checkBox = materialCheckBox;
    }

    @Override
    public final void applyTint(Drawable drawable) {
        MaterialCheckBox materialCheckBox = this.checkBox;
        // Without a tint list the drawable is left unchanged.
        ColorStateList colorStateList = materialCheckBox.buttonTintList;
        if (colorStateList != null) {
            // Uses the colour for the check box's current state, or the default colour if that
            // state has none.
            drawable.setTint(colorStateList.getColorForState(materialCheckBox.currentStateChecked,
                    colorStateList.getDefaultColor()));
        }
    }

    @Override
    public final void applyTintList(Drawable drawable) {
        ColorStateList colorStateList = this.checkBox.buttonTintList;
        if (colorStateList != null) {
            drawable.setTintList(colorStateList);
        }
    }
}
