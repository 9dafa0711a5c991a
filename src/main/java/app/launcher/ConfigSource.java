/*
 * Enum with two constants, LOCAL and REMOTE, for configuration sources.
 */
package app.launcher;

public enum ConfigSource {
    LOCAL,
    REMOTE
}
