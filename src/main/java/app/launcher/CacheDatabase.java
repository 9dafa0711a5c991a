package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

/** The launcher database with the preferences that record its automatic cleanups. */
public final class CacheDatabase {
    public final Database database;
    public final SharedPreferences preferences;

    public CacheDatabase(Database database, SharedPreferences preferences) {
        this.database = database;
        this.preferences = preferences;
    }
}
