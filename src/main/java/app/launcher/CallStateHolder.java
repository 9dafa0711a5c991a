package app.launcher;

/**
 * Call settings that track whether the call state changed (ResultHolder3.navigateTo's call-change
 * step): hasCallChanged gives the pending change, or null when there is none, and update refreshes
 * the state (force set, the other two left at their defaults, as the navigator calls it).
 */
public interface CallStateHolder {
    CallChange hasCallChanged();

    void update(Object first, boolean force, Object third);
}
