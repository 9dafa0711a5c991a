package app.launcher;

import app.launcher.DBUtil;

import dralalio.launcher.savesystem.Database;

import java.util.List;

/**
 * What the launcher model and the feed manager start from: one read of the database's App,
 * Shortcut, Widget and Feed tables, made when the object is built (on the caller's thread, as
 * initDatabase and AppListLoader do off the main thread).
 * <ul>
 * <li>maxId: the highest App row id (0 for an empty table), which sizes LauncherModel's item array;</li>
 * <li>rows: every App row;</li>
 * <li>appInfos: the Shortcut rows flagged 2, as AppInfo;</li>
 * <li>widgetEntities: every Widget row in id order;</li>
 * <li>items: the Feed rows of type 0 (the fixed slots), entries those of type 1 (the per-app
 * feeds), each ordered by slot and index.</li>
 * </ul>
 */
public final class FeedSettings {
    public final Database database;
    public final int maxId;
    public final AppRow[] rows;
    public final List appInfos;
    public final List widgetEntities;
    public final FeedItem[] items;
    public final FeedItem[] entries;

    public FeedSettings(Database database) {
        this.database = database;
        IconCache recordDao = database.getRecordDao();
        Integer max = (Integer) DBUtil.performBlocking(database, true, false, new ActionDispatcher(17));
        this.maxId = max != null ? max : 0;
        this.rows = (AppRow[]) DBUtil.performBlocking(database, true, false, new ActionDispatcher(21));
        this.appInfos = (List) DBUtil.performBlocking(recordDao.db, true, false, new IntTag(recordDao, 13));
        this.widgetEntities = (List) DBUtil.performBlocking(database, true, false, new ReloadTask(5));
        this.items = (FeedItem[]) DBUtil.performBlocking(database, true, false, new DbQueryFunction(0, 6));
        this.entries = (FeedItem[]) DBUtil.performBlocking(database, true, false, new DbQueryFunction(1, 6));
    }
}
