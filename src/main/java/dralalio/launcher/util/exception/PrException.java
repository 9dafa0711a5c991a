package dralalio.launcher.util.exception;

/**
 * Restoring the purchase history failed. code tells the step that failed: 1 the billing client's
 * history query.
 */
public final class PrException extends RuntimeException {
    public final int code;

    public PrException(int code, Throwable cause) {
        super("Purchase restore failed (" + code + ")", cause);
        this.code = code;
    }
}
