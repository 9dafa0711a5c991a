/*
 * Request handler whose load runs an AppUpdater over every element of the set given at
 * construction. It builds that updater from the database's survey DAO, a profile type checker
 * obtained from the activity provider, and the last database update time kept in preferences.
 * Elements are updated one at a time, so an SQLException for one is logged and the loop goes on
 * with the next.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.SQLException;

import dralalio.launcher.savesystem.Database;

import java.util.Set;
import kotlin.Unit;

public final class LauncherContext extends AbstractRequestHandler {
    public static final LauncherContextCompanion Companion = new LauncherContextCompanion();
    public static final int PACKAGE_FLAGS;
    public final Set entries;
    public final AppListStore dataSource;
    public final ExtraMarker activityProvider;
    public final ItemCache settingsProvider;
    public final Session2 cacheStore;
    public final PackageManager packageManager;
    public final SharedPreferences preferences;

    static {
        boolean atLeastLollipopMr1 = BuildVersions.atLeastLollipopMr1;
        // Assigned the same value whatever atLeastLollipopMr1 holds.
        PACKAGE_FLAGS = 513;
    }

    public LauncherContext(Set entries, AppListStore dataSource, CoroutineScope3 scope, AppsProviderHolder appsHolder, Database database, ExtraMarker activityProvider, ItemCache settingsProvider, Session2 cacheStore, PackageManager packageManager, SharedPreferences preferences) {
        super(true, scope, appsHolder, database, 4);
        this.entries = entries;
        this.dataSource = dataSource;
        this.activityProvider = activityProvider;
        this.settingsProvider = settingsProvider;
        this.cacheStore = cacheStore;
        this.packageManager = packageManager;
        this.preferences = preferences;
    }

    @Override
    public final Object load(ModelWriter loaderUtils) {
        ActivityDataSource activityDataSource = this.database.getSurveyDao();
        LauncherDatabase profileTypeChecker = ((FeatureFlags3) activityProvider).getProfileTypeChecker();
        DatabaseInitializer.Companion.getClass();
        // 0L stands in when the key has never been written, meaning no earlier update time is
        // known.
        AppUpdater appUpdater = new AppUpdater(this, activityDataSource, profileTypeChecker, this.preferences.getLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", 0L), loaderUtils);
        // Unchecked cast of the raw set; an element that is not a Credentials throws
        // ClassCastException here and stops the loop.
        for (Credentials credentials : (Set<Credentials>) this.entries) {
            try {
                appUpdater.updatePackage(credentials);
            } catch (SQLException e) {
                ErrorLogger.log(e);
            }
        }
        // Returns Unit.INSTANCE to signal completion without a result value.
        return Unit.INSTANCE;
    }
}
