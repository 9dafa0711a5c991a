/*
 * Abstract base type with no state or behaviour of its own.
 */
package app.launcher;

public abstract class BaseMarker {
    public BaseMarker() {
    }
}
