package app.launcher;

public abstract class FeatureFlags {
    /**
     * Fixed once at class load: true unless the device vendor is flagged.
     */
    public static final boolean enabled;

    /** Android 8.0 or newer, as BuildVersions has it. */
    public static final boolean atLeastOreo = BuildVersions.atLeastOreo;

    static {
        SettingsSource.Companion.getClass();
        enabled = !DeviceVendor.isFlagged();
    }
}
