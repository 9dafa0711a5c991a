/*
 * Runtime exception that keeps its own message and cause fields and returns them from getMessage
 * and getCause, leaving the superclass values unset. The no-argument constructor passes mask 3,
 * which clears both, while mask 1 keeps only the cause and mask 2 keeps only the message.
 */
package dralalio.launcher.shortcut;

public class ShortcutCreationException extends RuntimeException {
    public final String message;
    public final Throwable cause;

    public ShortcutCreationException() {
        this(null, null, 3);
    }

    // Bit 0 of the mask drops the message, bit 1 drops the cause.
    public ShortcutCreationException(String message, RuntimeException exception, int mask) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : exception);
    }

    public ShortcutCreationException(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
