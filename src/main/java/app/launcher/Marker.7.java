package app.launcher;

/**
 * Declares no methods and is used only as a type tag.
 */
public interface Marker {
}
