/*
 * Declares a memberless interface that types can implement as a marker.
 */
package app.launcher;

public interface EmptyMarkerInterface {
}
