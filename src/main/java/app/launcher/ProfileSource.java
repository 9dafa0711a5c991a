package app.launcher;

import app.launcher.DBUtil;

import dralalio.launcher.savesystem.Database;

import java.util.List;

/**
 * Data access for the CustomIcon table (the database hands it out as getSessionDao()): rows are
 * inserted through dao (DialogLambda case 13) and read or reset by the icon assistant's upload.
 */
public final class ProfileSource implements HandlerRef {
    public final Database database;
    // Binds CustomIcon rows into "INSERT OR REPLACE INTO CustomIcon".
    public final MultiEntityInsertAdapter dao;

    public ProfileSource(Database database) {
        this.database = database;
        this.dao = new MultiEntityInsertAdapter(4);
    }

    /** Stores the row and gives back its id (0 in icon.id lets the table assign one). */
    @Override
    public final long insert(CustomIcon icon) {
        return ((Number) DBUtil.performBlocking(this.database, false, true, new DialogLambda(13, this, icon))).longValue();
    }

    /**
     * The icons (item_type 0) chosen from enabledDate to before, both included, while
     * launcherIconPack was the launcher's icon pack and not yet uploaded (bit 2 of flags clear);
     * RecordQuery kind 0 runs the table's query.
     */
    @Override
    public final List<CustomIcon> getOldestCustomIconSelectionsAfter(long enabledDate, long before, String launcherIconPack) {
        return (List<CustomIcon>) DBUtil.performBlocking(this.database, true, false, new RecordQuery(enabledDate, before, launcherIconPack, 0));
    }

    /**
     * Marks the row as uploaded (sets bit 2 of its flags, DbQueryTask kind 3), so it leaves the
     * upload window.
     */
    @Override
    public final void resetUploadTimestamp(long id) {
        DBUtil.performBlocking(this.database, false, true, new DbQueryTask(id, 3));
    }
}
