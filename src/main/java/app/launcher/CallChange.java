package app.launcher;

/**
 * A pending call-state change (CallStateHolder.hasCallChanged): the time of the last call it
 * counts from, cleared when the navigator forces an update.
 */
public final class CallChange {
    public Long lastCallTime;
}
