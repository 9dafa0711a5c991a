/*
 * RuntimeException that keeps its own message and cause fields. getMessage and getCause return
 * these fields instead of the superclass values.
 */
package app.launcher;

public final class WrappedRuntimeException extends RuntimeException {
    public final String message;
    public final Throwable cause;

    /**
     * Bit 1 of {@code defaults} drops the message, bit 2 drops the cause.
     */
    public WrappedRuntimeException(String message2, Exception cause2, int defaults) {
        // defaults 3 gives an exception with a null message and a null cause; defaults 0 keeps
        // both.
        String resolvedMessage = (defaults & 1) != 0 ? null : message2;
        Exception resolvedCause = (defaults & 2) != 0 ? null : cause2;
        this.message = resolvedMessage;
        this.cause = resolvedCause;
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
