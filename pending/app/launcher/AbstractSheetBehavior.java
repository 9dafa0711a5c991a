package app.launcher;

/**
 * Abstract subclass of ParcelWriter that adds no members of its own.
 */
public abstract class AbstractSheetBehavior extends ParcelWriter {
}
