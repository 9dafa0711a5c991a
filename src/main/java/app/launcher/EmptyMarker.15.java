package app.launcher;

/**
 * Declares no fields or methods; only its type and identity carry meaning.
 */
public final class EmptyMarker {}
