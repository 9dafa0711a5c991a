// Stand-in for CameraX's camera2 capture-session internals (not served): the config waiting to be applied to a session.
package app.launcher;

/** The session config set to be applied when the session next opens. */
public final class PendingSession {
    public volatile SessionConfig config;
}
