/*
 * Empty interface declaring no methods, so implementing it adds no obligations.
 */
package app.launcher;

public interface ProviderMarker2 {
}
