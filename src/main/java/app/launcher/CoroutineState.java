package app.launcher;

import java.util.UUID;

/**
 * The signed-in account as AccountManager holds it (getCurrentUser()): its id, e-mail, how it
 * got its access (an invite or an organization), its sign-in status and the last error.
 */
public final class CoroutineState {
    public final UUID userId;
    public final String email;
    public final InviteSource source;
    public final SignInStatus signInStatus;
    public final AuthError error;
    /** The session token the backend issued at sign-in (AuthenticationResponse.token), sent as X-Session. */
    public final String token;

    public CoroutineState(UUID userId, String email, InviteSource source, SignInStatus signInStatus, AuthError error) {
        this(userId, email, source, signInStatus, error, null);
    }

    public CoroutineState(UUID userId, String email, InviteSource source, SignInStatus signInStatus, AuthError error,
            String token) {
        this.userId = userId;
        this.email = email;
        this.source = source;
        this.signInStatus = signInStatus;
        this.error = error;
        this.token = token;
    }

    public final InviteSource getSource() {
        return this.source;
    }

    /** The account's internal ID, as support mails quote it. */
    public final UUID getNiagaraId() {
        return this.userId;
    }

    /** Where the account's Pro licence comes from, or null without one. */
    public final InviteSource licenseSource() {
        return this.source;
    }
}
