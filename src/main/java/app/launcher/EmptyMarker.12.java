package app.launcher;

/**
 * Marker type with no state; its only meaning is its class identity.
 */
public final class EmptyMarker {
}
