package dralalio.launcher.util.exception;

/**
 * The backend requires a newer app version, so the request was refused before it was sent.
 * A ServerConnectionException, so callers that handle failed requests handle it too.
 */
public final class ClientIsOutdatedException extends ServerConnectionException {
    public ClientIsOutdatedException() {
        super("Client is outdated", null);
    }
}
