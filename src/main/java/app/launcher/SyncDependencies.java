package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * What ProfileAvailabilityReceiver hands each profile sync (UserHandleSync / LauncherContext):
 * the model's scope and provider, the database, the profile source, the item cache and the
 * shortcut factory.
 */
public final class SyncDependencies {
    public final CoroutineScope3 scope;
    public final AppsProviderHolder appsProvider;
    public final Database database;
    public final ExtraMarker marker;
    public final ItemCache itemCache;
    public final Session2 session;

    public SyncDependencies(CoroutineScope3 scope, AppsProviderHolder appsProvider, Database database, ExtraMarker marker,
            ItemCache itemCache, Session2 session) {
        this.scope = scope;
        this.appsProvider = appsProvider;
        this.database = database;
        this.marker = marker;
        this.itemCache = itemCache;
        this.session = session;
    }
}
