/*
 * Declares an empty abstract class that has no members or behavior.
 */
package app.launcher;

public abstract class BaseMarker3 {

}
