/*
 * Makes the shared ConfigCompanion singleton reachable as a constant through this interface.
 */
package app.launcher;

public interface ConfigHolder3 {
    ConfigCompanion Companion = ConfigCompanion.INSTANCE;
}
