package app.launcher;

/**
 * No members and cannot be subclassed.
 */
public final class EmptyMarker {
}
