package app.launcher;

/**
 * Marker interface with no members; the marker interfaces beside it (ExtendedMarker,
 * PromptListener, ColorModel ...) extend it.
 */
public interface EmptyMarker5 {
}
