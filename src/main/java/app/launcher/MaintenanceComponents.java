package app.launcher;

import android.app.usage.UsageStatsManager;
import android.content.Context;

/**
 * What the periodic maintenance work hands to its cleanup step: the app context, usage stats,
 * the cache database, the update checker and the usage reporter.
 */
public final class MaintenanceComponents {
    public final Context context;

    public final UsageStatsManager usageStats;

    public final CacheDatabase database;

    public final UpdateManager updateChecker;

    public final UsageReporter usageReporter;

    public MaintenanceComponents(Context context, UsageStatsManager usageStats, CacheDatabase database, UpdateManager updateChecker, UsageReporter usageReporter) {
        this.context = context;
        this.usageStats = usageStats;
        this.database = database;
        this.updateChecker = updateChecker;
        this.usageReporter = usageReporter;
    }
}
