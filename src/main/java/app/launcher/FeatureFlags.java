package app.launcher;

public abstract class FeatureFlags {
    /**
     * Fixed once at class load: true unless the device vendor is flagged.
     */
    public static final boolean enabled;

    /** Android 8.0 or newer, as BuildVersions has it. */
    public static final boolean atLeastOreo = BuildVersions.atLeastOreo;

    /** Android 6.0 or newer, as BuildVersions has it. */
    public static final boolean atLeastMarshmallow = BuildVersions.atLeastMarshmallow;

    /** Android 11 or newer, as BuildVersions has it. */
    public static final boolean atLeastR = BuildVersions.atLeastR;

    /** Android 13 or newer, as BuildVersions has it. */
    public static final boolean atLeastTiramisu = BuildVersions.atLeastTiramisu;

    /**
     * The wellbeing app-use survey (the unwanted-app-use prompts) runs from Android 9 on, as
     * SurveyController gates the same survey.
     */
    public static final boolean appUseSurveyEnabled = BuildVersions.atLeastPie;

    /** The flag read as a call. */
    public static boolean isEnabled() {
        return enabled;
    }

    static {
        DeviceVendor.Companion.getClass();
        enabled = !DeviceVendor.isFlagged();
    }
}
