package app.launcher;

/**
 * The usage tracker type components are handed from the container (TrackerFactory is the
 * implementation); callers only store and pass it on.
 */
public interface Tracker {
}
