package app.launcher;

/**
 * Passes the two coordinates straight to the superclass.
 */
public final class IntPair extends ConfettiLayoutParams {
    public IntPair(int centerX, int centerY) {
        super(centerX, centerY);
    }
}
