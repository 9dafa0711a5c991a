package dralalio.launcher.util;

/** Scheduling, cancelling or querying background work with WorkManager failed. */
public final class UpdateWorkException extends RuntimeException {
    public UpdateWorkException(String message, Throwable cause) {
        super(message, cause);
    }
}
