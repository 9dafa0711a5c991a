package app.launcher;

/**
 * Passes the two coordinates straight to the superclass.
 */
public final class CenteredConfettiParams extends ConfettiLayoutParams {
    public CenteredConfettiParams(int centerX, int centerY) {
        super(centerX, centerY);
    }
}
