/*
 * Declares an empty interface that adds no methods to implementers.
 */
package app.launcher;

public interface CallbackMarker {
}
