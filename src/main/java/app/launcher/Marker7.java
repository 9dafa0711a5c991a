/*
 * Declares an empty marker interface with no methods for types to implement.
 */
package app.launcher;

public interface Marker7 {}
