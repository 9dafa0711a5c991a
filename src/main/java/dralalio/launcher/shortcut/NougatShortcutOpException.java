package dralalio.launcher.shortcut;

/**
 * Both fields shadow the superclass state, and the getters below return only these fields, so any
 * message or cause given to super is never reported.
 */
public final class NougatShortcutOpException extends RuntimeException {
    public final String message;
    public final Throwable cause;

    public NougatShortcutOpException() {
        // Mask 3 sets both bits, so this exception has a null message and a null cause.
        this(3, null);
    }

    // Bit 0 of the mask drops the default message, bit 1 drops the given cause.
    public NougatShortcutOpException(int mask, Exception exception) {
        this.message = (mask & 1) != 0 ? null : "User is null";
        this.cause = (mask & 2) != 0 ? null : exception;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
