/*
 * Marker interface that adds nothing to EmptyMarker5.
 */
package app.launcher;

public interface RenderableMarker extends EmptyMarker5 {
}
