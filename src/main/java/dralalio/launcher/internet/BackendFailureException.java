package dralalio.launcher.internet;

import dralalio.launcher.backend.application.model.ErrorResponse;

/**
 * The backend answered a request with an error; errorResponse is its decoded body.
 */
public final class BackendFailureException extends RuntimeException {
    public final ErrorResponse errorResponse;

    public BackendFailureException(ErrorResponse errorResponse) {
        super(errorResponse != null ? errorResponse.message : null);
        this.errorResponse = errorResponse;
    }
}
