/*
 * Checked exception with no message whose cause is kept in its own field; bit 2 of the mask drops
 * the given cause, so the no-argument form (mask 3) has none.
 */
package dralalio.launcher.util.exception;

public final class ActivityLaunchFailedException extends Exception {
    public final Throwable cause;

    public ActivityLaunchFailedException() {
        this(3, null);
    }

    public ActivityLaunchFailedException(int mask, Exception cause) {
        this.cause = (mask & 2) != 0 ? null : cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final String getMessage() {
        return null;
    }
}
