/*
 * Checked exception carrying the server's takeout error response for callers to inspect.
 */
package app.launcher;

import dralalio.launcher.backend.takeout.model.TakeoutRequestErrorResponse;

public final class ServerException extends Exception {

    public final TakeoutRequestErrorResponse response;

    public ServerException(TakeoutRequestErrorResponse response) {
        // Reads response.error here, so a null response throws NullPointerException.
        super("Reason that takeout request failed: " + response.error);
        this.response = response;
    }
}
