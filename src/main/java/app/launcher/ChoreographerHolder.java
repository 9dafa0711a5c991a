/*
 * Declares one accessor that returns a held value as an untyped Object.
 */
package app.launcher;

public interface ChoreographerHolder {
    Object getValue();
}
