/*
 * Mutable record of a session's position counters, id, type, pause flag, and current and pending
 * lifecycle states.
 */
package app.launcher;

public final class SessionState {
    public int offset;
    public int flags;
    public int count;
    public int index;
    public int id;
    public SessionType type;
    public boolean paused;
    public LifecycleState state;
    public LifecycleState pendingState;

    /**
     * Both id-taking constructors start the current and pending states at RESUMED; they differ
     * only in the paused flag.
     */
    public SessionState(int id, SessionType type) {
        this.id = id;
        this.type = type;
        this.paused = false;
        this.state = LifecycleState.RESUMED;
        this.pendingState = LifecycleState.RESUMED;
    }

    /**
     * Constructor for paused sessions
     */
    public SessionState(int id, SessionType type, int pausedFlag) {
        // The value of pausedFlag is never read; choosing this overload is what sets paused to
        // true.
        this.id = id;
        this.type = type;
        this.paused = true;
        this.state = LifecycleState.RESUMED;
        this.pendingState = LifecycleState.RESUMED;
    }

    /**
     * Fields keep their Java defaults: the numbers are 0, paused is false, and type and both
     * states are null.
     */
    public SessionState() {
        // No initialization
    }
}
