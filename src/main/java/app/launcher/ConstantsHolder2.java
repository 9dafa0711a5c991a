/*
 * Exposes the shared Defaults instance as the constant Companion.
 */
package app.launcher;

public interface ConstantsHolder2 {
    Defaults Companion = Defaults.instance;
}
