package app.launcher;

/**
 * Type with no members.
 */
public final class EmptyMarker {}
