/*
 * Bundles the scope, provider, database and cache used for notification storage, and exposes the
 * provider and cache a second time under other field names.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

public final class NotificationStoreContext {
    public final CoroutineScope3 scope;
    public final AppsProviderHolder factory;
    public final Database database;
    public final ItemCache context;
    /** factory and context again; the uninstalled-app cleanup (ItemActionHandler) reads these fields. */
    public final AppsProviderHolder userPackageListProvider;
    public final ItemCache updater;

    public NotificationStoreContext(CoroutineScope3 scope, AppsProviderHolder factory, Database database, ItemCache context) {
        this.scope = scope;
        this.factory = factory;
        this.database = database;
        this.context = context;
        // These aliases hold the very same objects, so both names always see identical state.
        this.userPackageListProvider = factory;
        this.updater = context;
    }
}
