package app.launcher;

/**
 * Declares no members, so implementing it adds no methods to provide.
 */
public interface Marker {
}
