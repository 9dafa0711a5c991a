/*
 * Declares an empty interface with no members at all.
 */
package app.launcher;

public interface EmptyMarker12 {
}
