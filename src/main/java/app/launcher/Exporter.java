/*
 * Holds the fourteen objects in final public fields, so one bound instance can carry them all to a
 * single constructor call. Nothing here checks or copies them, and each ServiceHost built from the
 * same Exporter gets the same instances.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The weather repository's dependencies, bound under the Exporter key (DependencyProvider 13):
 * StatusController builds a ServiceHost from them each time the weather source is switched on.
 * Fields follow ServiceHost's constructor order.
 */
public final class Exporter {
    /**
     * Each field is written once, by the constructor, and can't be reassigned. A field is
     * identified by its type and position, not by its name; for example, settings holds the
     * AnalyticsTracker2.
     */
    public final Context appContext;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SharedPreferences preferences;
    public final BackupManager2 backupManager;
    public final AnalyticsTracker2 settings;
    public final TutorialEntryTracker eventDispatcher;
    public final Clock3 clock;
    public final EventFilter dataStore;
    public final Drawer json;
    public final ApiClient dispatchers;
    public final AccountService weatherClient;
    public final LocationSource locationSource;
    public final ApiService refreshScheduler;
    public final RemoteSettings remoteConfig;

    /**
     * Every parameter has a different declared type, so a call with two arguments swapped fails to
     * compile unless one type is assignable to the other. Each argument is stored as given, null
     * included.
     */
    public Exporter(Context appContext, kotlinx.coroutines.CoroutineScope scope, SharedPreferences preferences, BackupManager2 backupManager, AnalyticsTracker2 settings, TutorialEntryTracker eventDispatcher, Clock3 clock, EventFilter dataStore, Drawer json, ApiClient dispatchers, AccountService weatherClient, LocationSource locationSource, ApiService refreshScheduler, RemoteSettings remoteConfig) {
        this.appContext = appContext;
        this.scope = scope;
        this.preferences = preferences;
        this.backupManager = backupManager;
        this.settings = settings;
        this.eventDispatcher = eventDispatcher;
        this.clock = clock;
        this.dataStore = dataStore;
        this.json = json;
        this.dispatchers = dispatchers;
        this.weatherClient = weatherClient;
        this.locationSource = locationSource;
        this.refreshScheduler = refreshScheduler;
        this.remoteConfig = remoteConfig;
    }
}
