package dralalio.launcher.savesystem;

import app.launcher.AppScope2;
import app.launcher.ActivityDataSource;
import app.launcher.Gestures;
import app.launcher.IconCache;
import app.launcher.ItemStore;
import app.launcher.LaunchDao;
import app.launcher.NotificationChannelLoader;
import app.launcher.ResourceHolder;
import app.launcher.Scheduler;

import kotlin.jvm.functions.Function0;

/**
 * Builds one DAO of the save-system database on first use (Database_Impl's lazy getters); kind
 * is the getter's index, and every getter (0 to 13) has its DAO: 0 custom icons (Scheduler),
 * 1 Purchase rows (AppScope2), 2 shortcuts (IconCache), 3 launches (LaunchDao), 4 widgets (ResourceHolder),
 * 5 and 9 surveys (ActivityDataSource), 6 item store (ItemStore), 7 purchases (Gestures), 8 and 12
 * notification channels (NotificationChannelLoader), 10 custom icons (ProfileSource), 11 the feed
 * (FeedDao) and 13 activities and launches (ActivityDao).
 */
public final class LazyInit implements Function0<Object> {
    private final Database database;
    private final int kind;

    public LazyInit(Database database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new Scheduler(database);
            case 1:
                return new AppScope2(database);
            case 2:
                return new IconCache(database);
            case 3:
                return new LaunchDao(database);
            case 4:
                return new ResourceHolder(database);
            case 5:
                return new ActivityDataSource(database);
            case 6:
                return new ItemStore(database);
            case 7:
                return new Gestures(database);
            case 8:
                return new NotificationChannelLoader(database);
            case 9:
                return new ActivityDataSource(database);
            case 10:
                return new app.launcher.ProfileSource(database);
            case 11:
                return new common.FeedDao(database);
            case 12:
                return new NotificationChannelLoader(database);
            case 13:
                return new common.ActivityDao(database);
            default:
                // Database_Impl has no getter with another index.
                throw new IllegalStateException("No DAO implementation for Database_Impl getter " + kind);
        }
    }
}
