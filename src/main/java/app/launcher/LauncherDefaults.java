package app.launcher;

/**
 * Defaults of launcher preferences that several screens read before the user has set them.
 */
public class LauncherDefaults {
    /**
     * The default of "dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND" (tint the all-apps
     * list and the search background): on, as the look settings' switch for that key starts
     * (DefaultValues.ENABLED there). The app drawer and the search controller read it.
     */
    public static final boolean defaultTint = true;
}
