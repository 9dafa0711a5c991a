package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * Data access for app-use records (the database hands it out as getItemStoreDao()): sessions go
 * through dao into AppUseSession, package ids through summaryDao into AppUseId, both on a
 * connection the caller holds.
 */
public class ItemStore {
    public final Database database;
    public final Database db;
    // Binds AppUseSession rows into "INSERT OR REPLACE INTO AppUseSession".
    public final MultiEntityInsertAdapter dao;
    // Binds AppUseIdRecord rows into "INSERT OR REPLACE INTO AppUseId".
    public final MultiEntityInsertAdapter summaryDao;

    public ItemStore(Database database) {
        this.database = database;
        this.db = database;
        this.dao = new MultiEntityInsertAdapter(2);
        this.summaryDao = new MultiEntityInsertAdapter(3);
    }

    /** The database the app-use writes run on, as TimestampSyncCoroutine reads it. */
    public final Database getDispatcher() {
        return this.database;
    }
}
