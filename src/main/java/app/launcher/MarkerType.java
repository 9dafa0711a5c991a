/*
 * Declares an interface with no members, serving only as a type.
 */
package app.launcher;

public interface MarkerType {
}
