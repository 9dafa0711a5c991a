/*
 * Declares an empty interface with no methods to implement.
 */
package app.launcher;

public interface SheetMarker {
}
