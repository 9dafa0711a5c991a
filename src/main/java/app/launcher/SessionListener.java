package app.launcher;

/**
 * Told by SessionTracker when the media session shown changes (null when none is left);
 * NotificationDotsController passes it on to its InputConnectionHandler listeners.
 */
public interface SessionListener {
    void onActiveSessionChanged(ActiveSession session);
}
