/*
 * Immutable holder for five dependencies: a CoroutineScope3, an AppsProviderHolder, a Database,
 * SharedPreferences and a MarkerType. The constructor assigns each once, and they are read
 * directly as public final fields.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

public final class AppComponents3 {
    public final CoroutineScope3 repository;
    public final AppsProviderHolder cache;
    public final Database database;
    public final SharedPreferences preferences;
    public final MarkerType lifecycle;

    public AppComponents3(CoroutineScope3 repository, AppsProviderHolder cache, Database db, SharedPreferences sharedPreferences, MarkerType lifecycle) {
        this.repository = repository;
        this.cache = cache;
        this.database = db;
        this.preferences = sharedPreferences;
        this.lifecycle = lifecycle;
    }
}
