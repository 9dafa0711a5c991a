package app.launcher;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Gives access to the button tint list and tint mode.
 */
public interface TintableButton {
    void setSupportButtonTintList(ColorStateList list);

    ColorStateList getSupportButtonTintList();

    /**
     * Only the tint list has a getter; the mode can be set but not read here.
     */
    void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}
