package app.launcher;

import app.launcher.DBUtil;

import dralalio.launcher.savesystem.Database;

import java.util.List;

/**
 * Data access for the App table (the database hands it out as getSurveyDao()): rows are
 * inserted through dao, updated through summaryDao, and read by package and user.
 */
public final class ActivityDataSource implements DataRepository {
    public final Database database;
    public final Database db;
    public final Database id;
    public final Database context;
    // Binds App rows into "INSERT OR REPLACE INTO App".
    public final MultiEntityInsertAdapter dao;
    // Binds App rows into "UPDATE OR ABORT App ... WHERE id = ?".
    public final MultiTableUpdateAdapter summaryDao;

    public ActivityDataSource(Database database) {
        this.database = database;
        this.db = database;
        this.id = database;
        this.context = database;
        this.dao = new MultiEntityInsertAdapter(1);
        this.summaryDao = new MultiTableUpdateAdapter(0, null);
    }

    /** Every App row of the package for the user serial. */
    public final List queryEntries(String packageName, long userSerial) {
        return (List) DBUtil.performBlocking(this.database, true, false, new AppDbQuery2(packageName, userSerial, this));
    }

    /** Every App row, icon included (SELECT * FROM App). */
    public final AppEntity[] getAll() {
        return (AppEntity[]) DBUtil.performBlocking(this.database, true, false, new ActionDispatcher(this, 20));
    }

    /** The App row with this id, icon included, or null when there is none. */
    public final AppEntity getById(int appId) {
        return (AppEntity) DBUtil.performBlocking(this.database, true, false, new DbQueryFunction(appId, 0));
    }

    /** The id of the App row for the package, class and user serial, or null when none. */
    public final Number lookupId(long user, String packageName, String className) {
        return (Number) DBUtil.performBlocking(this.database, true, false, new AppDbQuery(0, user, packageName, className));
    }
}
