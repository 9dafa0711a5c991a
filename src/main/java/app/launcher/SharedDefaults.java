/*
 * Exposes one LauncherCompat, created once, as an implicitly static constant.
 */
package app.launcher;

public interface SharedDefaults {
    public static final LauncherCompat FACTORY = new LauncherCompat();
}
