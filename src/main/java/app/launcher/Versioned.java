/*
 * Marks types that are Comparable, adding no members of its own.
 */
package app.launcher;

public interface Versioned extends Comparable {
}
