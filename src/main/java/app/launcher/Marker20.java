/*
 * Declares no methods; types implement it only to carry it as a marker.
 */
package app.launcher;

public interface Marker20 {
}
