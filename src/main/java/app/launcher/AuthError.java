package app.launcher;

/**
 * An error the account service reports to its observers. A fatal one means access is gone for
 * good (the access-denied screen closes itself); a non-fatal one may pass on a later attempt.
 */
public final class AuthError {
    public final String reason;
    public final boolean isFatal;

    public AuthError(String reason, boolean isFatal) {
        this.reason = reason;
        this.isFatal = isFatal;
    }

    @Override
    public String toString() {
        return "AuthError(reason=" + reason + ", isFatal=" + isFatal + ")";
    }
}
