/*
 * Interface that declares no members of its own and only extends EmptyMarker5.
 */
package app.launcher;

public interface ExtendedMarker extends EmptyMarker5 {
}
