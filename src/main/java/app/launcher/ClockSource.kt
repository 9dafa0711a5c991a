package app.launcher

import kotlin.Result

import android.content.Context

/**
 * The device's recent app usage: refreshes the recent-items store and answers usage queries
 * over a date range (RecentItemsRepository).
 */
interface ClockSource {
    val context: Context

    suspend fun fetchRecentItems()

    suspend fun queryItems(range: DateRange, set: Set<String>?): Result<List<Any?>>

    suspend fun queryEntries(range: DateRange): Result<Any?>
}
