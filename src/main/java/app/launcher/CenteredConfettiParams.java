package app.launcher;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Passes the two coordinates straight to the superclass.
 */
public final class CenteredConfettiParams extends ConstraintLayout.LayoutParams {
    public CenteredConfettiParams(int centerX, int centerY) {
        super(centerX, centerY);
    }
}
