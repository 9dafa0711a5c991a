/*
 * An empty interface with no methods, constants or supertypes of its own.
 */
package app.launcher;

public interface Marker19 {

}
