package app.launcher;

/**
 * Flag overrides read from the device's hermetic override file: for each package, flag name to
 * value (AndroidCompat builds it on eng and userdebug builds only).
 */
public final class HermeticOverrides {
    public final OverrideMap overrides;

    public HermeticOverrides(OverrideMap overrides) {
        this.overrides = overrides;
    }
}
