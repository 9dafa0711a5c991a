package app.launcher;

/**
 * Stateless type with no members.
 */
public final class EmptyMarker {
}
