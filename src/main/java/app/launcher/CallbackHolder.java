/*
 * Wraps one CredentialData callback in a final field.
 */
package app.launcher;

public final class CallbackHolder {
    public final CredentialData callback;

    public CallbackHolder(CredentialData callback) {
        this.callback = callback;
    }
}
