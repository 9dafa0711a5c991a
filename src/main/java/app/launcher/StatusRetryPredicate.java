/*
 * Treats responses with status 3, 4 or 5 as handled by handing their payload to the callback and
 * returning true. Any other status, and every exception, returns false without calling the
 * callback.
 */
package app.launcher;

public final class StatusRetryPredicate implements ResponseHandler {
    public final ErrorCallback4 callback;

    public StatusRetryPredicate(ErrorCallback4 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean handleResponse(StatusResponse response) {
        int i = response.status;
        if (i == 3 || i == 4 || i == 5) {
            this.callback.onResult(response.payload);
            return true;
        }
        return false;
    }

    @Override
    public final boolean handleException(Exception request) {
        return false;
    }
}
