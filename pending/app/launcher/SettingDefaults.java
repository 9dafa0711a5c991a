package app.launcher;

/**
 * Static instances, created once when the class loads and shared by every caller.
 */
public abstract class SettingDefaults {

    public static final LauncherDatabase DEFAULT_INT = new LauncherDatabase(4);

    public static final LauncherDatabase DEFAULT_NAME = new LauncherDatabase(SharedHolder.value);

    public static final LauncherDatabase DEFAULT_BOOLEAN = new LauncherDatabase(Boolean.TRUE);

    public static final LauncherDatabase DEFAULT_DOUBLE = new LauncherDatabase(Double.valueOf(1.0d));
}
