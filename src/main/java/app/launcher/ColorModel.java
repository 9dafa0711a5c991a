/*
 * Declares a colour model type with no members, extending EmptyMarker5.
 */
package app.launcher;

public interface ColorModel extends EmptyMarker5 {}
