/*
 * Token callback that sends failures to the error listener and turns an accepted token response
 * into a success value for the same listener. handleResponse returns true only when it has
 * delivered a success; any other outcome returns false or throws.
 */
package app.launcher;

public final class PushTokenHandler implements TokenCallback {
    public final ResponseFilter responseFilter;
    public final ErrorCallback4 tokenListener;

    public PushTokenHandler(ResponseFilter installationTokenResponseHandler, ErrorCallback4 tokenListener) {
        this.responseFilter = installationTokenResponseHandler;
        this.tokenListener = tokenListener;
    }

    @Override
    public boolean onFailure(Exception exception) {
        this.tokenListener.onError(exception);
        return true;
    }

    @Override
    public boolean handleResponse(TokenResponse installationTokenResult) {
        // Declines any status other than 4, and also a status-4 response that the filter accepts.
        if (installationTokenResult.status != 4 || this.responseFilter.accepts(installationTokenResult)) {
            return false;
        }
        ErrorCallback4 tokenListener = this.tokenListener;
        String token = installationTokenResult.token;
        if (token != null) {
            tokenListener.onSuccess(new yXSBTfD2NEeJ16e81uvUr6x(installationTokenResult.timestamp, installationTokenResult.expiresIn, token));
            return true;
        }
        // A status-4 response with no token is never passed to the listener and throws here
        // instead.
        throw new NullPointerException("Null token");
    }
}
