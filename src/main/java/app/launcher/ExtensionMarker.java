/*
 * Marker interface that only extends EmptyMarker5 and adds no members.
 */
package app.launcher;

public interface ExtensionMarker extends EmptyMarker5 {
}
