package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * Data access for remote font metadata (the database hands it out as getGesturesDao()): rows go
 * through dao into "INSERT OR REPLACE INTO RemoteFontMetadata", on a connection the caller holds.
 */
public class Gestures {
    public final Database database;
    public final Database db;
    // Binds RemoteFontMetadata rows (id, variant, scale, alphabet_scale, clock_scale).
    public final MultiEntityInsertAdapter dao;

    public Gestures(Database database) {
        this.database = database;
        this.db = database;
        this.dao = new MultiEntityInsertAdapter(9);
    }
}
