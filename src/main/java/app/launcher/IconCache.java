package app.launcher;

import app.launcher.DBUtil;
import dralalio.launcher.savesystem.Database;

/**
 * Data access for the Shortcut table (the database hands it out as getRecordDao(); the container
 * registers it under this type). New rows go through iconDao (INSERT OR REPLACE, returning the
 * row id), batches through iconDrawableDao (INSERT OR ABORT), edits through appInfoDao (UPDATE by
 * id); get/findById read one row by id.
 */
public final class IconCache {
    public final Database database;
    /** The same database, in the fields the readers and writers use. */
    public final Database db;
    public final Database id;
    // Binds the 26 Shortcut columns of an IconDrawable2 row.
    public final MultiEntityInsertAdapter iconDao;
    public final MultiEntityInsertAdapter iconDrawableDao;
    // Binds an AppInfo row into UPDATE OR ABORT `Shortcut` ... WHERE id.
    public final MultiTableUpdateAdapter appInfoDao;

    public IconCache(Database database) {
        this.database = database;
        this.db = database;
        this.id = database;
        this.iconDao = new MultiEntityInsertAdapter(10);
        this.iconDrawableDao = new MultiEntityInsertAdapter(11);
        this.appInfoDao = new MultiTableUpdateAdapter(2, null);
    }

    /** The Shortcut row with this id, or null when there is none. */
    public final ShortcutDetail get(int shortcutId) {
        return (ShortcutDetail) DBUtil.performBlocking(this.db, true, false, new DbQueryFunction(shortcutId, 13));
    }

    /** Same lookup as get; the model calls this one. */
    public final ShortcutDetail findById(int shortcutId) {
        return get(shortcutId);
    }
}
