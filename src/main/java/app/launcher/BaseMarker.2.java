package app.launcher;

/**
 * Abstract with no members; usable only as a supertype.
 */
public abstract class BaseMarker {
}
