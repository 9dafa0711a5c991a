/*
 * An empty class with no state or behavior.
 */
package app.launcher;

public final class NoOpMarker {
}
