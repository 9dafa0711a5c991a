package app.launcher;

/**
 * Has no members; it serves as a type only.
 */
public final class EmptyMarker {
}
