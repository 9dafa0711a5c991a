package dralalio.launcher.util.exception;

/**
 * Verifying the account or a purchase with the backend failed. flags tells the step that failed:
 * 0 server not reached, 3 other connection error, 5 security exception, 6 purchase not in Play's
 * cache, 12 nothing to verify.
 */
public class VeException extends RuntimeException {
    public final int flags;
    /** Only connection failures (flags 0 and 3) may pass on a later attempt. */
    public final boolean retryable;

    public VeException(int flags, Throwable cause) {
        super("Verification failed (" + flags + ")", cause);
        this.flags = flags;
        this.retryable = flags == 0 || flags == 3;
    }
}
