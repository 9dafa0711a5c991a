package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * The shortcut component as the DI container builds it (Factory kind 6: the app scope, the apps
 * provider, the database); StickerIconDrawable's package-change refresh is handed it.
 */
public final class ShortcutController {
    public final CoroutineScope3 scope;
    public final AppsProviderHolder profiles;
    public final Database database;

    public ShortcutController(CoroutineScope3 scope, AppsProviderHolder profiles, Database database) {
        this.scope = scope;
        this.profiles = profiles;
        this.database = database;
    }
}
