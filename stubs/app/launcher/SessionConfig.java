// Stand-in for CameraX's camera2 capture-session internals (not served): the configuration a session opens with.
package app.launcher;

/** The configuration a capture session is opened with (no member of it is read here). */
public final class SessionConfig {
}
