package app.launcher;

/**
 * A sentinel state compared only by identity (SharedState3.SENTINEL, a job's not-completing
 * marker), so it needs no members.
 */
public final class StateMarker {
}
