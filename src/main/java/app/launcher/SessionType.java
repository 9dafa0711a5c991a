package app.launcher;

/**
 * The kind of session a SessionState describes.
 */
public final class SessionType {
}
