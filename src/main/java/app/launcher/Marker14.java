/*
 * Marker interface that adds no members beyond those of Marker2.
 */
package app.launcher;

public interface Marker14 extends Marker2 {}
