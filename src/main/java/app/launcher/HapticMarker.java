/*
 * Declares an empty marker interface in the launcher package.
 */
package app.launcher;

public interface HapticMarker {

}
