/*
 * Declares a final class with no fields or methods, so its instances carry no state.
 */
package app.launcher;

public final class EmptyMarker {}
