/*
 * Subtype of ResultCallback2 that declares no members of its own.
 */
package app.launcher;

public interface OptionsMarker extends ResultCallback2 {
}
