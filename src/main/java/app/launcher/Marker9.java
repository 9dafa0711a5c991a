/*
 * Declares no members, so implementing it only adds a type that can be checked.
 */
package app.launcher;

public interface Marker9 {}
