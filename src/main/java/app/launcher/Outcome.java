/*
 * Immutable task result with an optional error and a cancelled flag. Two shared instances are
 * built at class load, but stay null while QueueState.enabled is set.
 */
package app.launcher;

public final class Outcome {
    public final boolean cancelled;
    public final Throwable error;
    public static Outcome NOT_CANCELLED;
    public static Outcome CANCELLED;

    public Outcome(Throwable error, boolean cancelled) {
        this.cancelled = cancelled;
        this.error = error;
    }

    static {
        if (QueueState.enabled) {
            NOT_CANCELLED = null;
            CANCELLED = null;
        } else {
            NOT_CANCELLED = new Outcome(null, false);
            CANCELLED = new Outcome(null, true);
        }
    }
}
