package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * Groups the scope, version source, database and cache handed to notification storage code.
 */
public final class NotificationStoreContext {
    public final CoroutineScope3 scope;
    public final AppsProviderHolder factory;
    public final Database database;
    public final ItemCache context;

    public NotificationStoreContext(CoroutineScope3 scope, AppsProviderHolder factory, Database database, ItemCache context) {
        this.scope = scope;
        this.factory = factory;
        this.database = database;
        this.context = context;
    }
}
