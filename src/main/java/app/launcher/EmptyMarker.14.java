package app.launcher;

/**
 * Class with no fields or methods; it holds no data.
 */
public final class EmptyMarker {}
