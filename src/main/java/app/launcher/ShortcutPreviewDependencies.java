package app.launcher;

/**
 * What the shortcut preview page (ShortcutPreviewPage) is built from besides its target set and
 * parent: the node callbacks, the shortcut repository, the app lookup (ProfileAppsController), the
 * error reporter and the launcher. The app selection screens get it from the container
 * (AppComponents2) and open the page with it (LoadAndAddItemLambda), in ShortcutPreviewPage's
 * parameter order.
 */
public final class ShortcutPreviewDependencies {
    public final Callbacks title;
    public final ShortcutRepository summary;
    public final ProfileAppsController icon;
    public final ErrorReporter tint;
    public final Launcher2 style;

    public ShortcutPreviewDependencies(Callbacks callbacks, ShortcutRepository settingsStore, ProfileAppsController shortcutHelper,
            ErrorReporter iconLoader, Launcher2 launcher) {
        this.title = callbacks;
        this.summary = settingsStore;
        this.icon = shortcutHelper;
        this.tint = iconLoader;
        this.style = launcher;
    }
}
