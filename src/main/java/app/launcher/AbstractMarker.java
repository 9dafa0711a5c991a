/*
 * Declares an empty abstract base class with no members or behavior.
 */
package app.launcher;

public abstract class AbstractMarker {
}
