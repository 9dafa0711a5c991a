package app.launcher;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

/**
 * Holds the nine dependencies so that a PhoneUsageStats can be built later, on demand.
 */
public final class ServiceFactory4 {
    public final ExtraMarker formatter;
    public final Database database;
    public final kotlinx.coroutines.CoroutineDispatcher storage;
    public final Context context;
    public final Glyphs glyphs;
    public final MarkerType markers;
    public final AppsProviderHolder appsHolder;
    public final ProfileAppsController profileApps;
    public final Loader loader;

    public ServiceFactory4(ExtraMarker formatter, Database database, 
                         kotlinx.coroutines.CoroutineDispatcher storage, Context context, 
                         Glyphs glyphs, MarkerType markers, 
                         AppsProviderHolder appsHolder, ProfileAppsController profileApps, 
                         Loader loader) {
        this.formatter = formatter;
        this.database = database;
        this.storage = storage;
        this.context = context;
        this.glyphs = glyphs;
        this.markers = markers;
        this.appsHolder = appsHolder;
        this.profileApps = profileApps;
        this.loader = loader;
    }

    /**
     * Each call builds a new instance, and all instances share the same held dependencies.
     * The MarkerType is the FeedManager singleton, also bound as the FeedRepository the
     * constructor takes (ComponentFactory3 case 18 resolves that key).
     */
    public final PhoneUsageStats create() {
        return new PhoneUsageStats(formatter, database, storage, 
                                  context, glyphs, (FeedRepository) markers, 
                                  appsHolder, profileApps, loader);
    }
}
