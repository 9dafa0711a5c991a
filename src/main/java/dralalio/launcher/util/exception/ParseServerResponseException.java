package dralalio.launcher.util.exception;

/**
 * The backend's response could not be read, decoded or saved.
 */
public class ParseServerResponseException extends Exception {

    public ParseServerResponseException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The form without a message (the int is the default-argument mask); the message comes from
     * the cause.
     */
    public ParseServerResponseException(int mask, Throwable cause) {
        super(cause);
    }
}
