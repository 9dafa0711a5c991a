/*
 * Holds SharedPreferences together with five collaborators, each set once in the constructor and
 * exposed as a public final field. It has no behavior of its own; the fields are used by code that
 * reads them.
 */
package app.launcher;

import android.content.SharedPreferences;

public final class PreferenceStore2 {

    public final MaintenanceDelayer logger;
    public final SharedPreferences preferences;
    public final CoroutineScope2 scheduler;
    public final UpdateManager migrator;
    public final CacheDatabase serializer;
    public final MaintenanceComponents resolver;

    /**
     * The parameter order differs from the field declaration order, so callers must pass
     * preferences, then resolver, serializer, migrator, logger and scheduler.
     */
    public PreferenceStore2(SharedPreferences preferences, MaintenanceComponents resolver, CacheDatabase serializer, UpdateManager migrator, MaintenanceDelayer logger, CoroutineScope2 scheduler) {
        this.preferences = preferences;
        this.resolver = resolver;
        this.serializer = serializer;
        this.migrator = migrator;
        this.logger = logger;
        this.scheduler = scheduler;
    }
}
