/*
 * Checked exception that wraps an API result, uses the result's text as its message, and decides
 * from the response code or the network state whether the failure is recoverable.
 */
package dralalio.launcher.util.exception;

import app.launcher.ApiClient;
import app.launcher.Lifecycle;
import app.launcher.ApiResult;

public final class BrException extends Exception {
    public final ApiResult result;

    public BrException(ApiResult result) {
       super(messageOf(result));
        this.result = result;
    }

    // Describes the result once, falling back when there is no description
    private static String messageOf(ApiResult result) {
        String message;
        if (result == null || (message = result.toString()) == null) {
            message = "result is null";
        }
        return message;
    }

    /**
     * Response code 12 always counts as recoverable; any other code, or no result, is recoverable
     * only while the requestor, cast to Lifecycle, reports no network.
     */
    public final boolean isRecoverable(ApiClient requestor) {
        var result = this.result;
        if (result == null || result.responseCode != 12) {
            return !((Lifecycle)requestor).isNetworkAvailable();
        } else return true;
    }

}
