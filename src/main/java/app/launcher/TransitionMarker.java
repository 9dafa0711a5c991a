/*
 * Marker interface adding no members to CategoryStore; implementors just implement CategoryStore.
 */
package app.launcher;

public interface TransitionMarker extends CategoryStore {
}
