/*
 * Connection exception for a non-2xx HTTP status whose getErrorMessage pulls backend error text
 * from the cause.
 */
package dralalio.launcher.util.exception;

import app.launcher.DialogHelpers;

import dralalio.launcher.backend.application.model.ErrorResponse;
import dralalio.launcher.internet.BackendFailureException;

public final class HttpException extends ServerConnectionException {
    public final int statusCode;

    public HttpException(int statusCode, Throwable cause) {
        super(DialogHelpers.appendInt("HTTP ", statusCode), cause);
        this.statusCode = statusCode;
        int i = statusCode;
        // Any status in 200..299 is rejected after the superclass is built; for example, 404 is
        // kept and 204 throws IllegalArgumentException.
        if (!(200 <= i && i < 300)) {
        } else {
            throw new IllegalArgumentException("statusCode must be an error code");
        }
    }

    public final String getErrorMessage() {
        var currentCause = this.getCause();
        BackendFailureException casted = null;

        if (currentCause instanceof BackendFailureException) {
            casted = ( (BackendFailureException) currentCause );
        }

        // Null unless the cause is a BackendFailureException that has an error response; otherwise
        // it is that response's message, which may itself be null.
        return casted != null ? (casted.errorResponse != null ? casted.errorResponse.message : null) : null;
    }
}
