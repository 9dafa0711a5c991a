package app.launcher

import android.content.Context
import dralalio.launcher.savesystem.Database

/**
 * The empty query's recent apps: the launch rows LaunchTracker stores (the Oc table, read through
 * the activity dao), newest first, each launched item once, resolved to the launcher's current
 * entries (an item no longer installed is skipped). Only launches within the window
 * MostUsedAppsTask scores (thirty days) are read. SearchController swaps it for no rows while the
 * Sesame integration is active.
 */
class RecentAppsSource(
    @JvmField val database: Database,
    @JvmField val appsProvider: AppsProviderHolder,
    @JvmField val context: Context,
) : BaseLoader() {

    override fun matches(query: String): Boolean = query.isEmpty()

    override fun search(query: String, previous: String): DataFlow = object : SuspendStream() {
        override suspend fun collectTo(emit: suspend (Any?) -> Unit) {
            emit(if (matches(query)) rows() else emptyList<Any?>())
        }
    }

    /** A row (type 1: no suffix text) for each of the last [MAX_ROWS] distinct launched entries. */
    fun rows(): List<Any?> {
        val now = System.currentTimeMillis()
        val launches = try {
            database.activityDao.getRecordsBetween(now - MostUsedAppsTask.HIGH_USAGE_MINIMUM_SAMPLING_INTERVAL_MILLIS, now)
        } catch (e: android.database.SQLException) {
            ErrorLogger.log(e)
            return emptyList<Any?>()
        }
        val model = appsProvider as LauncherModel
        val seen = HashSet<IntPair>()
        val rows = ArrayList<Any?>()
        // The dao lists oldest first.
        for (launch in launches.asReversed()) {
            if (rows.size >= MAX_ROWS) break
            if (!seen.add(launch.itemId)) continue
            val entry = model.getItemByKey(launch.itemId, false) ?: continue
            rows.add(SearchSuggestionItem(context, entry, 1, 1))
        }
        return rows
    }

    companion object {
        /** How many recent apps the empty query lists. */
        const val MAX_ROWS = 8
    }
}
