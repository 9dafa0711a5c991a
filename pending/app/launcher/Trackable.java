package app.launcher;

/**
 * Marker interface; adds no members beyond BaseListener.
 */
public interface Trackable extends BaseListener {
}
