package b

import android.os.UserHandle
import app.launcher.DateRange
import app.launcher.DomainEntry
import app.launcher.UsageEventReader
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlin.time.Duration

/*
 * The per-app usage totals LauncherSuspendBlock kind 5 computes: the usage sessions of a range,
 * summed per package ([UsageTime]) and matched to the user's app items ([AppUsage]).
 */

/** How the sessions of a range are queried; kind 5 asks for the standard query. */
enum class UsageQueryMode { STANDARD }

/** The app item of a package for a user, or null when the user has none. */
fun interface AppLookup {
    fun findItem(key: PackageUserKey): Any?
}

/** A package of one user, the key app items are looked up by. */
data class PackageUserKey(val packageName: String, val user: UserHandle)

/** A package's summed usage time in milliseconds. */
data class UsageTime(val millis: Long) {
    operator fun plus(duration: Duration): UsageTime = UsageTime(millis + duration.inWholeMilliseconds)
}

/** One app item and its total usage time in the queried range. */
class AppUsage(@JvmField val item: Any, @JvmField val total: UsageTime)

/**
 * Usage rows by kind; kind 5 (the only one built) orders the most used app first.
 */
class ItemComparator(@JvmField val kind: Int) : Comparator<AppUsage> {
    override fun compare(a: AppUsage, b: AppUsage): Int = b.total.millis.compareTo(a.total.millis)
}

/**
 * The usage sessions of the launcher's users (the project's [UsageEventReader]), the items they
 * belong to ([appLookup]) and where a failed query is reported ([errorReporter]).
 */
class UsageStatsRepository(
    private val reader: UsageEventReader,
    @JvmField val appLookup: AppLookup,
    @JvmField val errorReporter: Any?,
) {
    /** The range's sessions, or the failure (UnknownAppUseException when usage access is missing). */
    suspend fun queryUsage(range: DateRange, mode: UsageQueryMode): Result<List<DomainEntry>> =
        try {
            Result.success(reader.queryUsageStats(range, null))
        } catch (e: UnknownAppUseException) {
            Result.failure(e)
        }
}
