/*
 * Bundles eight application-wide references, including the Android context, a cache, a store and
 * several controllers and services, into one immutable object that is passed around as a unit.
 */
package app.launcher;

import android.content.Context;

/**
 * Container of global dependencies.
 *
 */
public final class AppComponents4 {

    public final Context context;
    public final Cache config;
    public final AppStore storage;
    public final CoroutineScope3 network;
    public final Holder3 logger;
    public final ProfileAppsController analytics;
    public final Analytics2 scheduler;
    public final AppServices identity;

    /**
     * Assigns each argument to the matching final field without checks, so a null argument is
     * stored as null.
     */
    public AppComponents4(Context context, Cache config, AppStore storage, CoroutineScope3 network, Holder3 logger, ProfileAppsController analytics, Analytics2 scheduler, AppServices identity) {
        this.context = context;
        this.config = config;
        this.storage = storage;
        this.network = network;
        this.logger = logger;
        this.analytics = analytics;
        this.scheduler = scheduler;
        this.identity = identity;
    }
}
