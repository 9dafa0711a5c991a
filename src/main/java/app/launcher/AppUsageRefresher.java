/*
 * Schedules a periodic refresh of the most-used apps and maps an app's rank to a usage bucket. The
 * constructor subscribes it to the event bus, feed batches and preference changes. applyRule and
 * register both lead into scheduleMostUsedTask, which sets nextRefreshTime. The preference
 * listener keeps highUsageCount in step with the stored count.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.List;

public final class AppUsageRefresher extends AbstractSelectionRule implements ScreenChangeListener, ConstantsHolder2, SharedPreferences.OnSharedPreferenceChangeListener {
    public static final NoOpHolder4 Companion = new NoOpHolder4();
    public final SharedPreferences prefs;
    public final AppComponents3 components;
    public final DefaultLauncherManager launcherManager;
    public final AppServices timer;
    public double highUsageCount;
    /**
     * Elapsed-realtime deadline in ms. It starts at 0, so the first register call schedules a task
     * unless applyRule already did.
     */
    public long nextRefreshTime;

    public AppUsageRefresher(EventBus bus, MarkerType feeds, SharedPreferences prefs,
                             AppComponents3 components, DefaultLauncherManager launcherManager,
                             AppServices timer) {
        super(new int[]{9}, false);
        this.prefs = prefs;
        this.components = components;
        this.launcherManager = launcherManager;
        this.timer = timer;
        highUsageCount = prefs.getInt("dralalio.launcher.key.HIGH_USAGE_COUNT_v2", 0);
        ((WallpaperLauncher) bus).resultHandler.owner.add(this);
        ((FeedManager) feeds).addBatchObserver(this);
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void applyRule(AppSet appSet, List apps, List extras, List added, List removed, boolean forced) {
        // Only a change in the app list, with something added or removed, triggers a refresh;
        // forced alone does not.
        if (added.isEmpty() && removed.isEmpty()) return;
        scheduleMostUsedTask();
    }

    @Override
    public final void register() {
        NoopMarker t = (NoopMarker) timer;
        t.getClass();
        long now = android.os.SystemClock.elapsedRealtime();
        // Schedules only once the previous interval has passed, so repeated register calls inside
        // the window do nothing.
        if (now > nextRefreshTime) {
            scheduleMostUsedTask();
        }
    }

    @Override
    public final void unregister() {
    }

    public final Integer getUsageBucket(AppEntry app) {
        Integer rank;
        // Counts up to 3200 (3200 / 128 = 25) give no bucket at all; bucketing needs at least
        // 3201.
        if (highUsageCount / 128d <= 25) return null;
        rank = app.rank;
        if (rank == null) return null;
        int r = rank;

        // Buckets use rank as a fraction of the count. With 4000, rank 30 gives 0.0075, which is
        // bucket 1; rank 300 gives 0.075, which is bucket 4.
        double pct = r / highUsageCount;
        if (pct < 0.005) return 0;
        if (pct < 0.01) return 1;
        if (pct < 0.04) return 2;
        if (pct < 0.07) return 3;
        return 4;
    }

    public final void scheduleMostUsedTask() {
        // 172800000 ms is 48 hours. When queryItem holds for the first start date against it,
        // refreshes come every 2 hours (7200000 ms); otherwise they come every 24 hours (86400000
        // ms).
        long interval = ActionMapper.queryItem(launcherManager.getFirstStartDate2(), (long) 172800000) ? 7200000 : 86400000;
        nextRefreshTime = android.os.SystemClock.elapsedRealtime() + interval;
        new MostUsedAppsTask(components.repository, components.cache,
                components.database, components.preferences, (FeedRepository) components.lifecycle);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        // Only the count key reloads highUsageCount. A missing value reads as 0, which turns
        // bucketing off.
        if (!StringUtils.matches(key, "dralalio.launcher.key.HIGH_USAGE_COUNT_v2")) return;
        highUsageCount = prefs.getInt("dralalio.launcher.key.HIGH_USAGE_COUNT_v2", 0);
    }

}
