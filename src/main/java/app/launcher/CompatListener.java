/*
 * Declares no members of its own and only extends EmptyMarker5.
 */
package app.launcher;

public interface CompatListener extends EmptyMarker5 {
}
