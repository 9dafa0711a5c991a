/*
 * Extends ExtendedActionButton only to add a public extended flag. Its constructor passes straight
 * through to the parent.
 */
package dralalio.launcher.screen;

import android.content.Context;
import android.util.AttributeSet;

import app.launcher.ExtendedActionButton;

public final class CustomExtendedFab extends ExtendedActionButton {
    public boolean extended;

    public CustomExtendedFab(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

}
