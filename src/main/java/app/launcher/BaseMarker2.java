/*
 * Empty abstract base class with no members or behaviour of its own.
 */
package app.launcher;

public abstract class BaseMarker2 {
}
