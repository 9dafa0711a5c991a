/*
 * Declares the Room database as an abstract class whose getters each hand out one DAO-typed
 * object, and Database_Impl supplies them. Two return types appear twice:
 * NotificationChannelLoader and ActivityDataSource.
 */
package dralalio.launcher.savesystem;

import common.ActivityDao;
import app.launcher.ActivityDataSource;
import app.launcher.AppScope2;
import androidx.room.RoomDatabase;
import common.FeedDao;
import app.launcher.Gestures;
import app.launcher.HandlerRef;
import app.launcher.IconCache;
import app.launcher.ItemStore;
import app.launcher.LaunchDao;
import app.launcher.NotificationChannelLoader;
import app.launcher.ResourceHolder;
import app.launcher.Scheduler;

public abstract class Database extends RoomDatabase {

    public abstract IconCache getRecordDao();

    /**
     * Shares its return type with getNotificationDao, but Database_Impl backs the two getters with
     * separate Lazy fields, so they can yield different objects.
     */
    public abstract NotificationChannelLoader getSaveDao();

    public abstract HandlerRef getSessionDao();

    public abstract ActivityDataSource getSurveyDao();

    public abstract FeedDao getFeedDao();

    public abstract NotificationChannelLoader getNotificationDao();

    /**
     * Same return type as getSurveyDao, but it is backed by its own Lazy field.
     */
    public abstract ActivityDataSource getAppDao();

    public abstract ResourceHolder getShortcutDao();

    public abstract AppScope2 getWidgetDao();

    public abstract Gestures getGesturesDao();

    public abstract Scheduler getCustomIconDao();

    public abstract ActivityDao getActivityDao();

    public abstract LaunchDao getLaunchDao();

    public abstract ItemStore getItemStoreDao();

}
