/*
 * Final class with no members; it holds no state and cannot be subclassed.
 */
package app.launcher;

public final class NoOpHolder {
}
