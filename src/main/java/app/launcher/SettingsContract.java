/*
 * Marker interface combining ContractBase and TransitionResult, adding no members.
 */
package app.launcher;

public interface SettingsContract extends ContractBase, TransitionResult {
}
