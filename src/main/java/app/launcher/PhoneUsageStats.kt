/*
 * Builds a yearly phone-use summary and ranks the apps used in a date range. The no-argument
 * buildYearSummary asks usageSource for the current year's total tracked time and shows it in a
 * SummaryBlock on the injected dispatcher; publishSummary runs it and then sends holder to a cards
 * provider built from yearConfig. The range overload merges three database queries (launcher
 * launches, notifications opened by a click, summed tracked session time) into one ValueHolder5
 * per package and user, then ranks them. formatUsageRange labels a range by its first and last
 * recorded session.
 */
package app.launcher

import android.content.Context
import android.os.Process
import android.os.UserManager
import android.service.notification.NotificationListenerService
import android.text.format.DateFormat
import dralalio.launcher.R
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.time.Duration.Companion.days

// Manages usage statistics
class PhoneUsageStats(
    val callback: ExtraMarker,
    private val database: Database,
    private val dispatcher: CoroutineDispatcher,
    val context: Context,
    private val settings: Glyphs,
    private val formatter: FeedRepository,
    private val config: AppsProviderHolder,
    @JvmField val appAvailabilityChecker: ProfileAppsController,
    private val usageSource: Loader,
) {

    /**
     * Activity DAO; formatUsageRange reads the range's sessions from it.
     */
    private val installDate = database.activityDao
    private val latestRecord = database.saveDao

    /**
     * The summary block is shown before holder navigates, because buildYearSummary is awaited
     * first.
     */
    suspend fun publishSummary(holder: ResultHolder3, yearConfig: NewYearConfig) {
        buildYearSummary()

        val yearCard = YearlyUsageCardsProvider(
            display = yearConfig.callback,
            providerFactory = yearConfig.database,
            usageRepository = yearConfig.dispatcher,
        )

        holder.navigateTo(yearCard)
    }

    internal suspend fun buildYearSummary() {
        val year = CurrentYear.year()
        val yearRange = CurrentYear.rangeOf(year)

        // usageSource must be a UsageTracker here, or the cast throws.
        val usage = (usageSource as UsageTracker).queryUsageTime(yearRange)

        val title = context.getString(R.string.your_phone_use_in_year_x, year.toString())
        // Whole milliseconds, so any sub-millisecond remainder is dropped.
        val usedMillis = usage.inWholeMilliseconds
        withContext(dispatcher) {
            SummaryBlock(
                title = title,
                content = this@PhoneUsageStats,
                usedMillis = usedMillis,
            ).show()
        }
    }

    /**
     * The apps used in [range], most used first (tracked time, then launches), ranked from 1; apps
     * that no longer resolve and a second profile row of an app already listed are left out.
     */
    suspend fun buildYearSummary(range: DateRange): List<TopAppInfo> {
        // The blocking queries run on the IO pool so the caller's thread is not held.
        val usage = withContext(Dispatchers.IO) { queryAppUsage(range) }
        val listed = HashSet<AppEntry>()
        // Ranks start at 1.
        val rank = CalendarController().apply { owner = 1 }
        val toTopApp = DialogActionLambda(this, listed, rank, 15)
        // Ties on tracked time fall back to counts: at 5000 ms each, an app with count 7 ranks
        // above one with count 2.
        return usage.entries
            .sortedWith(compareByDescending<Map.Entry<PackageUser, ValueHolder5>> { it.value.durationMs }.thenByDescending { it.value.count })
            .mapNotNull { entry -> (toTopApp.invoke(entry) as TopAppInfo?)?.also { listed.add(it.itemInfo) } }
    }

    /**
     * Per app and user: launches from the launcher (Oc rows of apps), notifications opened
     * (Notification rows removed by a click) and tracked use (AppUseSession rows, the own user's).
     */
    private fun queryAppUsage(range: DateRange): Map<PackageUser, ValueHolder5> {
        val userManager = context.getSystemService(UserManager::class.java)
        val result = HashMap<PackageUser, ValueHolder5>()
        // Returns null when the serial no longer maps to a user, so rows of removed profiles are
        // skipped; getOrPut lets all three queries add into the same ValueHolder5 for a package
        // and user.
        fun holder(packageName: String, serial: Long): ValueHolder5? {
            val user = userManager.getUserForSerialNumber(serial) ?: return null
            return result.getOrPut(PackageUser(packageName, user)) { ValueHolder5() }
        }
        DBUtil.performBlocking<Unit>(database, true, false) { connection ->
            val launches = (connection as SqlConnection).prepare(
                "SELECT App.package_name, App.user, COUNT(*) FROM Oc JOIN App ON App.id = Oc.item_id " +
                    "WHERE Oc.item_type = (?) AND Oc.date >= (?) AND Oc.date <= (?) GROUP BY App.package_name, App.user"
            )
            try {
                launches.bindLong(1, 0L)
                // Both bounds are inclusive (>= and <=).
                launches.bindLong(2, range.start)
                launches.bindLong(3, range.end)
                while (launches.advance()) {
                    // Rows whose user cannot be resolved add nothing.
                    holder(launches.getString(0), launches.getLong(1))?.let { it.count += launches.getLong(2).toInt() }
                }
            } finally {
                // Closed in finally so the statement is released even if reading a row throws.
                launches.close()
            }
            val opened = connection.prepare(
                "SELECT NotificationChannel.package_name, NotificationChannel.user, COUNT(*) FROM Notification " +
                    "JOIN NotificationChannel ON NotificationChannel.internal_id = Notification.channel_internal_id " +
                    "WHERE Notification.removal_reason = (?) AND Notification.post_time >= (?) AND Notification.post_time <= (?) " +
                    "GROUP BY NotificationChannel.package_name, NotificationChannel.user"
            )
            try {
                // Only notifications removed by a click are counted.
                opened.bindLong(1, NotificationListenerService.REASON_CLICK.toLong())
                opened.bindLong(2, range.start)
                opened.bindLong(3, range.end)
                while (opened.advance()) {
                    // Opened notifications go into total, kept apart from the launch count.
                    holder(opened.getString(0), opened.getLong(1))?.let { it.total += opened.getLong(2).toInt() }
                }
            } finally {
                opened.close()
            }
            // This query has no user column; its sums are grouped by package alone.
            val used = connection.prepare(
                "SELECT AppUseId.package_name, SUM(AppUseSession.duration) FROM AppUseSession " +
                    "JOIN AppUseId ON AppUseId.internal_id = AppUseSession.app_id " +
                    "WHERE AppUseSession.start_time >= (?) AND AppUseSession.start_time <= (?) GROUP BY AppUseId.package_name"
            )
            try {
                used.bindLong(1, range.start)
                used.bindLong(2, range.end)
                // Every summed duration is credited to the user running this process.
                val ownSerial = userManager.getSerialNumberForUser(Process.myUserHandle())
                while (used.advance()) {
                    holder(used.getString(0), ownSerial)?.let { it.durationMs += used.getLong(1) }
                }
            } finally {
                used.close()
            }
        }
        return result
    }

    suspend fun formatUsageRange(range: DateRange): String {
        // first and last recorded events within the range
        val (firstEvent, lastEvent) = withContext(Dispatchers.IO) {
            // The tracked phone-use sessions of the range, oldest first (the Activity table).
            val sessions = installDate.getActivities(range.start, range.end)
            Pair(
                sessions.firstOrNull(),
                sessions.lastOrNull(),
            )
        }

        val datePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "Md")
        // With no sessions in the range, the range's own bounds are used.
        val startTime = firstEvent?.startTimeMillis ?: range.start
        val endTime = lastEvent?.startTimeMillis ?: range.end
        val duration = (endTime - startTime).toFloat()

        // if most of the year is covered, just show the year
        val yearFraction = duration / 365.days.inWholeMilliseconds
        // The cutoff is 0.9 × 365 ≈ 328.5 days: 305 days gives about 0.84 and shows dates, while
        // 330 days gives about 0.90 and shows only the year.
        val includeDays = yearFraction < 0.9f

        // The label is always the current year, whatever year the range covers.
        val yearLabel = CurrentYear.year()

        return if (includeDays) {
            val startStr = DateFormat.format(datePattern, startTime)
            // Joined with an en dash, e.g. "2024 (3/1–12/31)" in a month/day locale.
            val endStr = DateFormat.format(datePattern, endTime)
            "$yearLabel ($startStr\u2013$endStr)"
        } else {
            yearLabel.toString()
        }
    }

    companion object
}
