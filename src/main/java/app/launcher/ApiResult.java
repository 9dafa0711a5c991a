package app.launcher;

/**
 * The answer of one billing call (Play Billing's BillingResult): a response code (0 OK, 1 user
 * cancelled, 2 service unavailable, 3 billing unavailable, 5 developer error, 6 error, 7 item
 * already owned, 12 network error, -1 service disconnected) and a debug message.
 */
public final class ApiResult {
    public final int responseCode;
    public final String debugMessage;

    public ApiResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
