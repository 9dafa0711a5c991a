/*
 * Declares a public interface that has no members.
 */
package app.launcher;

public interface EmptyMarker14 {
}
