package app.launcher;

/**
 * The screen updates the navigator (ResultHolder3.pendingScreenUpdates) holds back; it is created
 * empty with the navigator and nothing reads or fills it.
 */
public final class PendingUpdates {
}
