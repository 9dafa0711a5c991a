package app.launcher;

/**
 * Has no fields or methods.
 */
public final class EmptyMarker {
}
