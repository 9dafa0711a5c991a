package dralalio.launcher.usage.stats;

/**
 * App usage cannot be read: the usage stats permission is missing or the user is not unlocked.
 */
public final class UnknownAppUseException extends RuntimeException {
    public UnknownAppUseException(String message) {
        super(message);
    }
}
