/*
 * ImageButton that remembers the visibility set through setVisibility. Calling
 * setVisibilityAndRecord with record false changes what is shown but keeps that remembered value.
 */
package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public abstract class VisibilityImageButton
extends ImageButton {
    public int userSetVisibility;

    public final int getUserSetVisibility() {
        return this.userSetVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        this.setVisibilityAndRecord(visibility, true);
    }

    /**
     * After setVisibility(VISIBLE), a call with GONE and false hides the button while
     * getUserSetVisibility still returns VISIBLE.
     */
    public final void setVisibilityAndRecord(int visibility, boolean record) {
        super.setVisibility(visibility);
        if (record) {
            this.userSetVisibility = visibility;
        }
    }

    public VisibilityImageButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
