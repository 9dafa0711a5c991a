/*
 * Implements Database for Room. Each DAO getter reads its own Kotlin Lazy, so LazyInit builds that
 * object on the first call and later calls reuse it. Room gets a DatabaseCallback bound to this
 * instance from createOpenDelegate. createInvalidationTracker and clearAllTables name the same
 * sixteen tables, so a table added to one list must also go into the other. The remaining
 * overrides say that no DAO needs a type converter and that there are no auto-migrations.
 */
package dralalio.launcher.savesystem;

import kotlin.LazyKt;
import common.ActivityDao;
import app.launcher.ActivityDataSource;
import app.launcher.AppScope2;
import kotlin.jvm.internal.Reflection;
import app.launcher.EmptyLists;
import common.FeedDao;
import app.launcher.Gestures;
import app.launcher.HandlerRef;
import app.launcher.IconCache;
import app.launcher.ItemStore;
import app.launcher.LaunchDao;
import dralalio.launcher.savesystem.LazyInit;
import kotlin.Lazy;
import app.launcher.NotificationChannelLoader;
import androidx.room.InvalidationTracker;
import app.launcher.OrientationHelper;
import app.launcher.ResourceHolder;
import app.launcher.Scheduler;
import app.launcher.DatabaseCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class Database_Impl extends Database {

    /**
     * Field names don't match the getters they serve: fontLazy feeds getCustomIconDao, recordLazy
     * feeds getRecordDao, useSessionLazy feeds getLaunchDao, recordLazy2 feeds getItemStoreDao and
     * purchaseLazy feeds getGesturesDao. Check the getter before renaming or reusing a field.
     */
    public final Lazy fontLazy;
    public final Lazy surveyLazy;
    public final Lazy sessionLazy;
    public final Lazy feedLazy;
    public final Lazy saveLazy;
    public final Lazy activityLazy;
    public final Lazy widgetLazy;
    public final Lazy recordLazy;
    public final Lazy useSessionLazy;
    public final Lazy shortcutLazy;
    public final Lazy appLazy;
    public final Lazy recordLazy2;
    public final Lazy purchaseLazy;
    public final Lazy notificationLazy;

    /**
     * Each LazyInit index, 0 to 13, is used exactly once. It selects what that Lazy
     * produces, so swapping an index hands a getter an object of the wrong type, and its cast then
     * fails at runtime.
     */
    public Database_Impl() {
        // LazyKt.lazy without a mode is synchronized, so concurrent first calls still build one
        // object. Nothing is built until the matching getter first runs.
        fontLazy = LazyKt.lazy(new LazyInit(this, 0));
        surveyLazy = LazyKt.lazy(new LazyInit(this, 9));
        sessionLazy = LazyKt.lazy(new LazyInit(this, 10));
        feedLazy = LazyKt.lazy(new LazyInit(this, 11));
        saveLazy = LazyKt.lazy(new LazyInit(this, 12));
        activityLazy = LazyKt.lazy(new LazyInit(this, 13));
        widgetLazy = LazyKt.lazy(new LazyInit(this, 1));
        recordLazy = LazyKt.lazy(new LazyInit(this, 2));
        useSessionLazy = LazyKt.lazy(new LazyInit(this, 3));
        shortcutLazy = LazyKt.lazy(new LazyInit(this, 4));
        appLazy = LazyKt.lazy(new LazyInit(this, 5));
        recordLazy2 = LazyKt.lazy(new LazyInit(this, 6));
        purchaseLazy = LazyKt.lazy(new LazyInit(this, 7));
        notificationLazy = LazyKt.lazy(new LazyInit(this, 8));
    }

    @Override
    public final NotificationChannelLoader getSaveDao() {
        // The first call runs LazyInit index 12, and later calls return the same cached object.
        return (NotificationChannelLoader) saveLazy.getValue();
    }

    @Override
    public final IconCache getRecordDao() {
        return (IconCache) recordLazy.getValue();
    }

    @Override
    public final HandlerRef getSessionDao() {
        return (HandlerRef) sessionLazy.getValue();
    }

    @Override
    public final ActivityDataSource getSurveyDao() {
        return (ActivityDataSource) surveyLazy.getValue();
    }

    @Override
    public final FeedDao getFeedDao() {
        return (FeedDao) feedLazy.getValue();
    }

    @Override
    public final NotificationChannelLoader getNotificationDao() {
        return (NotificationChannelLoader) notificationLazy.getValue();
    }

    @Override
    public final ActivityDataSource getAppDao() {
        return (ActivityDataSource) appLazy.getValue();
    }

    @Override
    public final ResourceHolder getShortcutDao() {
        return (ResourceHolder) shortcutLazy.getValue();
    }

    @Override
    public final AppScope2 getWidgetDao() {
        return (AppScope2) widgetLazy.getValue();
    }

    @Override
    public final Gestures getGesturesDao() {
        // Reads purchaseLazy, which LazyInit builds with index 7.
        return (Gestures) purchaseLazy.getValue();
    }

    @Override
    public final Scheduler getCustomIconDao() {
        // Reads fontLazy, which LazyInit builds with index 0.
        return (Scheduler) fontLazy.getValue();
    }

    @Override
    public final ActivityDao getActivityDao() {
        return (ActivityDao) activityLazy.getValue();
    }

    @Override
    public final LaunchDao getLaunchDao() {
        return (LaunchDao) useSessionLazy.getValue();
    }

    @Override
    public final ItemStore getItemStoreDao() {
        return (ItemStore) recordLazy2.getValue();
    }

    @Override
    public final OrientationHelper createOpenDelegate() {
        // A new callback is made on each call, and it holds this database so that its open step
        // can reach activityLazy.
        DatabaseCallback _openCallback = new DatabaseCallback(this);
        return _openCallback;
    }

    /**
     * Room's open step (DatabaseCallback.onOpen): the invalidation tracker starts on the opened
     * driver connection behind the app's SqlConnection.
     */
    public final void activityLazy(app.launcher.SqlConnection connection) {
        // An adapter is unwrapped to its inner driver connection. Any other SqlConnection is cast
        // straight to SQLiteConnection, and the cast throws ClassCastException if the connection
        // is neither.
        internalInitInvalidationTracker(connection instanceof app.launcher.SqliteConnectionAdapter
                ? ((app.launcher.SqliteConnectionAdapter) connection).connection
                : (androidx.sqlite.SQLiteConnection) connection);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps stay empty because there are no shadow tables and no views, so only the base
        // tables listed below are tracked.
        LinkedHashMap _shadowTablesMap = new LinkedHashMap<>();
        LinkedHashMap _viewTables = new LinkedHashMap<>();
        // A table missing from this list is not tracked, so observers of it get no change notices.
        return new InvalidationTracker(
                this,
                _shadowTablesMap,
                _viewTables,
                "App",
                "Feed",
                "ContextualProfile",
                "Oc",
                "Shortcut",
                "Widget",
                "CustomIcon",
                "Purchase",
                "Notification",
                "NotificationChannel",
                "Activity",
                "SurveyResponse",
                "SimilarApp",
                "AppUseSession",
                "AppUseId",
                "RemoteFontMetadata"
        );
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap _typeConvertersMap = new LinkedHashMap<>();
        // Every DAO maps to this same empty list, which means none of them requires a type
        // converter.
        EmptyLists empty = EmptyLists.EMPTY;
        // Keys are Kotlin classes, so each Java class goes through
        // Reflection.getOrCreateKotlinClass.
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(Scheduler.class), empty);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ActivityDataSource.class), empty);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(HandlerRef.class), empty);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(FeedDao.class), empty);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(NotificationChannelLoader.class), empty);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ActivityDao.class), empty);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(AppScope2.class), empty);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(IconCache.class), empty);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(LaunchDao.class), empty);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ResourceHolder.class), empty);
        // ActivityDataSource is already a key, so this put replaces its value with the same empty
        // list and the entry keeps its first position. After the 14 puts, the map holds 12 keys.
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ActivityDataSource.class), empty);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ItemStore.class), empty);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(Gestures.class), empty);
        // Same as above: NotificationChannelLoader is already present, so this put adds no new
        // key.
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(NotificationChannelLoader.class), empty);
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // The set is empty, so no auto-migration spec classes have to be supplied.
        Set _autoMigrationSpecsSet = new LinkedHashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List createAutoMigrations(java.util.Map map) {
        // Ignores the given map and returns a new empty list on each call.
        return new ArrayList<>();
    }

    /**
     * Empties every table the invalidation tracker lists; foreign keys are on (DatabaseCallback
     * enables them on open), so Room clears with them deferred.
     */
    @Override
    public final void clearAllTables() {
        // The true flag selects the deferred-foreign-key clear, and this table list must stay
        // equal to the tracker's list.
        super.performClear(true, "App", "Feed", "ContextualProfile", "Oc", "Shortcut", "Widget", "CustomIcon",
                "Purchase", "Notification", "NotificationChannel", "Activity", "SurveyResponse", "SimilarApp",
                "AppUseSession", "AppUseId", "RemoteFontMetadata");
    }

}
