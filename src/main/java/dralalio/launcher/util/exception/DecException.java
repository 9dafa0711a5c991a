package dralalio.launcher.util.exception;

/**
 * Decoding the stored Niagarald user data failed (a damaged file or one made for another key);
 * SuspendLauncherTask kind 10 turns it into an ErrorResult.
 */
public final class DecException extends RuntimeException {
    public DecException(String message, Throwable cause) {
        super(message, cause);
    }
}
