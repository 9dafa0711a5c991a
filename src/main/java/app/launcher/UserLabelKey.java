package app.launcher;

/**
 * A backend caller with a signed-in session: the device id plus the session token sent as
 * X-Session.
 */
public final class UserLabelKey extends LabelKey {
    public final String environment;

    public UserLabelKey(String owner, String environment) {
        super(owner, true);
        this.environment = environment;
    }
}
