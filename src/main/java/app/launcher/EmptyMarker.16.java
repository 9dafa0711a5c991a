package app.launcher;

/**
 * Marker interface with no members; it carries no behaviour.
 */
public interface EmptyMarker {
}
