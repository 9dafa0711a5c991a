/*
 * Weather exception that keeps its own message and cause fields and uses mask bits to decide what
 * it keeps and whether a stack trace is captured.
 */
package dralalio.launcher.weather;

import dralalio.launcher.util.OptionalTraceException;

public final class NoWeatherDataException extends OptionalTraceException {
    public final String message;
    public final Throwable cause;

    public NoWeatherDataException() {
        this(null, null, 7);
    }

    /** With a message only: no cause, and the stack trace is captured (mask 6). */
    public NoWeatherDataException(String message) {
        this(message, null, 6);
    }

    /**
     * Bit 4 turns on trace capture, bit 1 drops the message and bit 2 drops the cause; for
     * example, mask 7 keeps only the trace.
     */
    public NoWeatherDataException(String message, Exception cause, int mask) {
        super((mask & 4) != 0);
        this.message = (mask & 1) != 0 ? null : message;
        this.cause = (mask & 2) != 0 ? null : cause;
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
