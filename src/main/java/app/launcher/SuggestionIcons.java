package app.launcher;

/**
 * The icon of a Sesame "suggestion" shortcut (LauncherTask 23), reached through its companion.
 */
public final class SuggestionIcons {
    public static final SuggestionIconsCompanion Companion = new SuggestionIconsCompanion();
}
