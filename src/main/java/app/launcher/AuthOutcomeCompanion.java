/*
 * Final class with no state; its only member is an empty constructor.
 */
package app.launcher;

public final class AuthOutcomeCompanion {
    public AuthOutcomeCompanion() {
    }
}
