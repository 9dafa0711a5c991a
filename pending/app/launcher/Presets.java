/*
 * Holds two shared preset instances, each built once at class load from the properties of
 * DefaultConfig or SecondaryConfig.
 */
package app.launcher;

public abstract class Presets {
    public static final PrimaryPreset primaryPreset = new PrimaryPreset(new PresetSource(DefaultConfig.properties), null, 14);
    public static final SecondaryPreset secondaryPreset = new SecondaryPreset(new PresetSource(SecondaryConfig.properties), 1, 12, null, 56);
}
