/*
 * Empty interface: implementing it adds a type but no behaviour.
 */
package app.launcher;

public interface Marker15 {}
