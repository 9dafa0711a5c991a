/*
 * Empty abstract base with no fields or methods, usable only through subclasses.
 */
package app.launcher;

public abstract class SealedMarker {
}
