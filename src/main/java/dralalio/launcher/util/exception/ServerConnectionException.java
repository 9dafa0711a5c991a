package dralalio.launcher.util.exception;

/**
 * A request to the app's backend did not complete: the server was not reached
 * (ServerUnreachableException) or answered with an error status (HttpException).
 */
public abstract class ServerConnectionException extends RuntimeException {
    public ServerConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
