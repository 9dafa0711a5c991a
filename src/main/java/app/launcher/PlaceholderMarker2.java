/*
 * Empty final class with no fields, methods or behavior.
 */
package app.launcher;

public final class PlaceholderMarker2 {
}
