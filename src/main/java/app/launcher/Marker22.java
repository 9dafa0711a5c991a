/*
 * Interface that extends DataStore and declares nothing of its own.
 */
package app.launcher;

public interface Marker22
extends DataStore {
}
