package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * The shortcut import component as the DI container builds it (Factory case 27: the database, the
 * app scope, the shortcut row factory, the launcher-apps store, the user profiles and the launcher
 * model); PinnedShortcutManager is given it, and PackageChangeDispatcher builds the package
 * update (LauncherContext) of added or changed packages from it.
 */
public final class ImportController {
    public final Database database;

    public final CoroutineScope3 scope;

    public final Session2 shortcutFactory;

    public final AppListStore appListStore;

    public final ExtraMarker userManager;

    public final AppsProviderHolder model;

    public ImportController(Database database, CoroutineScope3 scope, Session2 shortcutFactory, AppListStore appListStore, ExtraMarker userManager, AppsProviderHolder model) {
        this.database = database;
        this.scope = scope;
        this.shortcutFactory = shortcutFactory;
        this.appListStore = appListStore;
        this.userManager = userManager;
        this.model = model;
    }
}
