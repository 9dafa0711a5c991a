/*
 * Declares no members; implementing types share only this common type.
 */
package app.launcher;

public interface MarkerInterface {}
