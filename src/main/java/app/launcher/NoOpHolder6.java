/*
 * Final class with no fields or methods at all.
 */
package app.launcher;

public final class NoOpHolder6 {
}
