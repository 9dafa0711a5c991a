package app.launcher;

public abstract class FeatureFlags {
    /**
     * Fixed once at class load: true unless the device vendor is flagged.
     */
    public static final boolean enabled;

    static {
        SettingsSource.Companion.getClass();
        enabled = !DeviceVendor.isFlagged();
    }
}
