/*
 * Resolves a MaterialCheckBox's button tint onto the drawable of an animation while it runs. At
 * the start it applies one fixed color; at the end it restores the full tint list.
 */
package app.launcher;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckBoxTintApplier extends Animatable2Compat.AnimationCallback {
    public final MaterialCheckBox checkBox;

    public CheckBoxTintApplier(MaterialCheckBox materialCheckBox) {
        this.checkBox = materialCheckBox;
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        // The color is the one for the checkbox's current drawable state, or the list's default
        // color if that state has no entry. If there is no tint list, the drawable is left
        // unchanged.
        MaterialCheckBox materialCheckBox = this.checkBox;
        ColorStateList colorStateList = materialCheckBox.getButtonTintList();
        if (colorStateList != null) {
            drawable.setTint(colorStateList.getColorForState(materialCheckBox.getDrawableState(),
                    colorStateList.getDefaultColor()));
        }
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        ColorStateList colorStateList = this.checkBox.getButtonTintList();
        if (colorStateList != null) {
            // Putting the full list back lets the drawable follow state changes again after the
            // animation.
            drawable.setTintList(colorStateList);
        }
    }
}
