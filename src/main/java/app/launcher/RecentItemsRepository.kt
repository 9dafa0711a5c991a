/*
 * Reads app-usage data for the launcher's own user and feeds recent results into the item store.
 * fetchRecentItems builds a seven-day window, queries it through the lazily built item reader,
 * then hands the list and a limit from preferences to collectionLoadContinuation on the database's
 * coroutine context. The query methods turn UnknownAppUseException into a failed Result, while
 * other exceptions propagate.
 */
package app.launcher

import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlin.Result

import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Process
import android.os.UserManager
import java.util.Calendar
import kotlinx.coroutines.withContext

class RecentItemsRepository(
    override val context: Context,
    val store: ItemStore,
    val preferences: BackupManager2,
    val dispatcher: ConfigHolder3,
    val config: ExtraMarker,
) : ClockSource {
    /**
     * The lazies build separate usage readers from the same context; items and events share the
     * first (UsageEventReader), entries use the second (UsageEventsReader).
     */
    val itemQueryLazy = lazy { UsageEventReader(context.getSystemService(UsageStatsManager::class.java), dispatcher as PermissionChecker, ownUser()) }
    /**
     * Each reader is built on first access, so a dispatcher that is not a PermissionChecker fails
     * only then.
     */
    internal val entryQueryLazy = lazy { UsageEventsReader(context.getSystemService(UsageStatsManager::class.java), dispatcher as PermissionChecker, ownUser()) }

    /** The launcher's own user, which both readers read for. */
    private fun ownUser() = UserProfileSource(context.getSystemService(UserManager::class.java), Process.myUserHandle())

    override suspend fun fetchRecentItems() {
        val calendar = Calendar.getInstance()
        val endTime = calendar.timeInMillis
        CalendarDateUtils.clearTime(calendar)
        // Going back six days from today's cleared date spans seven days with today, e.g. run on
        // the 10th, start is the 4th.
        calendar.add(Calendar.DAY_OF_YEAR, -6)
        val startTime = calendar.timeInMillis
        // preferences must be an AppSettingsLoader, or this cast throws.
        val limit = (preferences as AppSettingsLoader).offset
        // getOrThrow rethrows a wrapped UnknownAppUseException to the caller.
        val items = queryItems(DateRange(startTime, endTime), null).getOrThrow()
        withContext(store.database.getCoroutineScope().coroutineContext) {
            collectionLoadContinuation(store, items, limit)
        }
    }

    override suspend fun queryItems(range: DateRange, set: Set<String>?): Result<List<Any?>> =
        try {
            Result.success(itemQueryLazy.value.queryUsageStats(range, set))
        } catch (e: UnknownAppUseException) {
            Result.failure(e)
        }

    override suspend fun queryEntries(range: DateRange): Result<Any?> =
        (entryQueryLazy.value as UsageEventsReader).fetchIntervals(range)

    suspend fun queryItemEvents(range: DateRange, set: Set<CharSequence>?): Result<Any?> =
        try {
            // Names are copied to Strings for the reader; a null set stays null.
            Result.success(itemQueryLazy.value.queryUsageStats(range, set?.mapTo(HashSet()) { it.toString() }))
        } catch (e: UnknownAppUseException) {
            Result.failure(e)
        }

    companion object
}
