/*
 * Declares no members and serves only as a type tag for classes that implement it.
 */
package app.launcher;

public interface Marker16 {
}
