package app.launcher;

/**
 * Has no members or behaviour.
 */
public final class EmptyMarker {
}
