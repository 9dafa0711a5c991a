/*
 * Exception base that records a stack trace only on request and reports no message or cause unless
 * a subclass overrides the getters.
 */
package dralalio.launcher.util;

// Fills in the stack trace only when writableStackTrace is set
public class OptionalTraceException extends Exception {
    public final boolean writableStackTrace;

    public OptionalTraceException(boolean writableStackTrace) {
        this.writableStackTrace = writableStackTrace;
        // Throwable's constructor already called the override below before this field was set, so
        // it captured nothing; the trace is taken here instead.
        if (writableStackTrace) super.fillInStackTrace();
    }

    @Override
    public final Throwable fillInStackTrace() {
        if (this.writableStackTrace) {
            return super.fillInStackTrace();
        } else {
            return this;
        }
    }

    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public Throwable getCause() {
        return null;
    }
}
