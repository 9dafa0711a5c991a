/*
 * Declares no methods, so implementing it adds a type without adding behaviour.
 */
package app.launcher;

public interface Marker {}
