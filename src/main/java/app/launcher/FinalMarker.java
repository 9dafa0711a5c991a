/*
 * Empty final class with no fields or methods; it carries no state.
 */
package app.launcher;

public final class FinalMarker {}
