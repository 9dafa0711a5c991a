/*
 * Unchecked Error subclass built from a message, with or without a cause Throwable.
 */
package app.launcher;

public final class ShortcutError extends Error {
    public ShortcutError(final String message) {
        super(message);
    }

    public ShortcutError(final String message, final Throwable cause) {
        super(message, cause);
    }
}
