package app.launcher;

/**
 * Marker interface that declares no methods.
 */
public interface EmptyMarker17 {}
