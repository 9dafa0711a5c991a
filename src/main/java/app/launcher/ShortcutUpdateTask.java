package app.launcher;

import java.util.Set;

/**
 * A shortcut update of the home model (ActionLambda 26): the packages (PackageUserKey) whose
 * stored shortcuts are brought in line with what the system reports, the shortcut factory, the
 * launcher apps bridge, the shortcut table, the user manager, and whether unchanged shortcuts
 * are rewritten too.
 */
public final class ShortcutUpdateTask {
    public final ShortcutFactory factory;
    public final Set packages;
    public final LauncherShortcutCallback launcherApps;
    public final ResourceHolder shortcutDao;
    public final ExtraMarker users;
    public final boolean forceUpdate;

    public ShortcutUpdateTask(ShortcutFactory factory, Set packages, LauncherShortcutCallback launcherApps, ResourceHolder shortcutDao,
            ExtraMarker users, boolean forceUpdate) {
        this.factory = factory;
        this.packages = packages;
        this.launcherApps = launcherApps;
        this.shortcutDao = shortcutDao;
        this.users = users;
        this.forceUpdate = forceUpdate;
    }
}
