/*
 * Enum with the two outcomes GOOGLE and EMAIL. It carries no fields or behavior beyond what enums
 * provide.
 */
package app.launcher;

public enum VerificationOutcome {
    GOOGLE,
    EMAIL;

    VerificationOutcome() {
    }
}
