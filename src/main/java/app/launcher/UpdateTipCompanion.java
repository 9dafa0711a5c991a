/*
 * Final class declaring no members, so it carries no state or behaviour.
 */
package app.launcher;

public final class UpdateTipCompanion {
}
