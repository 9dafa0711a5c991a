/*
 * Declares an empty abstract class in app.launcher with no members.
 */
package app.launcher;

public abstract class AbstractMarker2 {
}
