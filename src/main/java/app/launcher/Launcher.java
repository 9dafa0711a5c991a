/*
 * Holds one shared set of launcher services and builds DatabaseInitializer objects from them.
 * newWriter and newReader pass the same twelve dependencies and a handle, and differ only in the
 * leading boolean: true for the writer, false for the reader.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;

public final class Launcher {
    public final CoroutineScope3 appContext;
    public final SharedPreferences preferences;
    public final Database database;
    public final Formatter cacheStore;
    public final ItemCache pageLoader;
    public final ExtraMarker notifier;
    public final AppsProviderHolder scheduler;
    public final AppListStore logger;
    public final Session2 executor;
    public final PackageManager packageManager;
    public final IconPackManager resolver;
    public final IconProvider options;

    public Launcher(
            CoroutineScope3 appContext,
            SharedPreferences preferences,
            Database database,
            Formatter cacheStore,
            ItemCache pageLoader,
            ExtraMarker notifier,
            AppsProviderHolder scheduler,
            AppListStore logger,
            Session2 executor,
            PackageManager packageManager,
            IconPackManager resolver,
            IconProvider options) {
        // Each dependency is stored as given, with no null checks; the fields are final, so every
        // initializer built by this Launcher receives the same instances.
        this.appContext = appContext;
        this.preferences = preferences;
        this.database = database;
        this.cacheStore = cacheStore;
        this.pageLoader = pageLoader;
        this.notifier = notifier;
        this.scheduler = scheduler;
        this.logger = logger;
        this.executor = executor;
        this.packageManager = packageManager;
        this.resolver = resolver;
        this.options = options;
    }

    /**
     * Builds the initializer with true and drops the reference, so any effect comes from
     * DatabaseInitializer's constructor itself.
     */
    public final void newWriter(int handle) {
        new DatabaseInitializer(true, handle, appContext, preferences, database, cacheStore, pageLoader,
                notifier, scheduler, logger, executor, packageManager, resolver, options);
    }

    /**
     * Same arguments with false; the caller gets the instance back to use.
     */
    public final DatabaseInitializer newReader(int handle) {
        return new DatabaseInitializer(false, handle, appContext, preferences, database, cacheStore, pageLoader,
                notifier, scheduler, logger, executor, packageManager, resolver, options);
    }
}
