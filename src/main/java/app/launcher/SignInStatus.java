package app.launcher;

/**
 * The current user's sign-in state: signed in, a sign-in still pending, or a sign-in that failed.
 * Account listeners receive it when it changes.
 */
public final class SignInStatus {
    public final boolean signedIn;
    public final boolean pending;
    public final boolean failed;

    public SignInStatus(boolean signedIn, boolean pending, boolean failed) {
        this.signedIn = signedIn;
        this.pending = pending;
        this.failed = failed;
    }
}
