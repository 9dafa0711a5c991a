/*
 * A coroutine body that rebuilds the launcher's app list while holding the model's lock. It
 * creates an item for each launchable activity that has package info, and runs five sets of
 * blocking database operations. The list of created items goes to the app DAO. It finishes by
 * reloading the model and invalidating its sorted items. Database failures are logged and never
 * end the run early.
 */
package app.launcher;

import app.launcher.DBUtil;

import kotlin.coroutines.Continuation;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.SQLException;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;

public final class AppListLoader extends SuspendLambda implements SuspendFunction {
    public final LauncherModel scope;
    public final AppListStore launcherApps;
    public final ItemCache itemCache;
    public final PackageManager packageManager;
    public final Database database;
    public final MarkerType cache;

    public AppListLoader(LauncherModel launcherModel, AppListStore launcherApps, ItemCache itemCache, PackageManager packageManager, Database database, MarkerType cache, Continuation continuation) {
        super(2, continuation);
        this.scope = launcherModel;
        this.launcherApps = launcherApps;
        this.itemCache = itemCache;
        this.packageManager = packageManager;
        this.database = database;
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        LauncherModel launcherModel = this.scope;
        // The whole rebuild runs under launcherModel.lock, so other code that takes this lock
        // never sees a half-written app table.
        synchronized (launcherModel.lock) {
            Collection<LauncherActivityInfo> allUserActivities = ((LauncherShortcutCallback) this.launcherApps).getAllUserActivities();
            // The list is sized for every activity, but it holds fewer items when some are skipped
            // or fail.
            ArrayList items = new ArrayList(allUserActivities.size());
            
            LauncherItemLoader itemLoader = this.itemCache.getLoader();
            
            // the rank only advances for items that were created successfully
            int rank = 1;
            for (LauncherActivityInfo info : allUserActivities) {
                final PackageInfo packageInfo = PlatformCompat.getPackageInfoCompat(this.packageManager, info.getComponentName().getPackageName());
                // Activities whose package info comes back null are skipped without an item. For
                // example, with three activities where the second has no package info, the created
                // items get ranks 1 and 2.
                if (packageInfo != null) {
                    try {
                        items.add(itemLoader.createItem(info, packageInfo, rank, true));
                        rank++;
                    } catch (SQLException e) {
                        ErrorLogger.log(e);
                    }
                }
            }

            // Each blocking operation has its own try block, so a failure in one still lets the
            // following ones run.
            try {
                DBUtil.performBlocking(this.database.getActivityDao().db, false, true, new OpcodeDispatcher(10));
            } catch (SQLException e) {
                ErrorLogger.log(e);
            }
            try {
                DBUtil.performBlocking(this.database.getRecordDao().db, false, true, new IntTag(19));
            } catch (SQLException e) {
                ErrorLogger.log(e);
            }
            try {
                DBUtil.performBlocking(this.database.getShortcutDao().database, false, true, new ReloadTask(6));
            } catch (SQLException e) {
                ErrorLogger.log(e);
            }
            try {
                DBUtil.performBlocking(((FeedManager) this.cache).environment.database, false, true, new DialogActionHandler2(7));
            } catch (SQLException e) {
                ErrorLogger.log(e);
            }
            // These two steps share one try block. If the first operation throws, the collected
            // items are never handed to the app DAO.
            try {
                DBUtil.performBlocking(this.database.getAppDao().db, false, true, new ActionDispatcher(18));
                ActivityDataSource activityDao = this.database.getAppDao();
                // This is the only step that uses the items built above.
                DBUtil.performBlocking(activityDao.db, false, true, new DialogLambda(4, activityDao, items));
            } catch (SQLException e) {
                ErrorLogger.log(e);
            }
            
            // loadData and invalidateSortedItems run even when every database step failed, and
            // they still run inside the lock.
            launcherModel.loadData(new FeedSettings(this.database));
            launcherModel.invalidateSortedItems();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope cw = (kotlinx.coroutines.CoroutineScope) scope;
        return ((AppListLoader) create(cw, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Database appDatabase = this.database;
        MarkerType cache = this.cache;
        return new AppListLoader(this.scope, this.launcherApps, this.itemCache, this.packageManager, appDatabase, cache, continuation);
    }
}
