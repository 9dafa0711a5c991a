/*
 * Declares three fixed tag constants, with no fields or behavior of their own.
 */
package app.launcher;

public enum LogTag {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI;
}
