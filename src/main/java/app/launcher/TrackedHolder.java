/*
 * A ResourceBase that only keeps a reference to one UserAppItem.
 */
package app.launcher;

public final class TrackedHolder extends ResourceBase {
    public final UserAppItem delegate;

    public TrackedHolder(UserAppItem trace) {
        delegate = trace;
    }
}
