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

    public CoroutineState(UUID userId, String email, InviteSource source, SignInStatus signInStatus, AuthError error) {
        this.userId = userId;
        this.email = email;
        this.source = source;
        this.signInStatus = signInStatus;
        this.error = error;
    }

    public final InviteSource getSource() {
        return this.source;
    }
}
