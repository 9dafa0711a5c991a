package dralalio.launcher.util.exception;

/**
 * A launcher entity (shortcut, widget, app item) cannot be built or stored: a missing provider,
 * an invalid serial number, an intent that can't be serialized.
 */
public class EntityException extends RuntimeException {

    public EntityException(String message, Throwable cause) {
        super(message, cause);
    }
}
