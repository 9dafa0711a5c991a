package dralalio.launcher.secretcmd;

/**
 * A secret command was given with wrong parameters or cannot run here; the message is shown to
 * the user.
 */
public final class SecretCommandException extends RuntimeException {
    public SecretCommandException(String message) {
        super(message);
    }

    public SecretCommandException(String message, Throwable cause) {
        super(message, cause);
    }
}
