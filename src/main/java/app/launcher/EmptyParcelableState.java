/*
 * Declares a ParcelableState subclass that adds no fields or behaviour.
 */
package app.launcher;

public final class EmptyParcelableState extends ParcelableState {
}
