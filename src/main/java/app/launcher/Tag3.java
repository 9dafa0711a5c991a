/*
 * Declares an empty interface that has no methods or constants.
 */
package app.launcher;

public interface Tag3 {
}
