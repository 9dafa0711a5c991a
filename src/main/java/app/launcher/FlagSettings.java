/*
 * Passes an int and two booleans unchanged to FlagConfig, adding nothing more.
 */
package app.launcher;

public final class FlagSettings extends FlagConfig {
    public FlagSettings(int i, boolean z, boolean z2) {
        super(i, z, z2);
    }
}
