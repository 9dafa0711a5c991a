package app.launcher

import android.content.Context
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
    private val context: Context,
    private val settings: Glyphs,
    private val formatter: FeedRepository,
    private val config: AppsProviderHolder,
    @JvmField val appAvailabilityChecker: Organization,
    private val usageSource: Loader,
) {

    private val installDate = database.activityDao
    private val latestRecord = database.saveDao

    suspend fun publishSummary(holder: ResultHolder3, yearConfig: NewYearConfig) {
        // The summary block is shown before navigating to the yearly cards.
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

        val usage = (usageSource as UsageTracker).queryUsageTime(yearRange)

        val title = context.getString(R.string.your_phone_use_in_year_x, year.toString())
        val usedMillis = usage.inWholeMilliseconds
        // Only showing the block runs on the injected dispatcher; the usage query and string
        // lookup run on the caller's.
        withContext(dispatcher) {
            SummaryBlock(
                title = title,
                content = this@PhoneUsageStats,
                usedMillis = usedMillis,
            ).show()
        }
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
        // With no event in the range, the range's own bounds are used, so an empty range spans its
        // full length.
        val startTime = firstEvent?.startTimeMillis ?: range.start
        val endTime = lastEvent?.startTimeMillis ?: range.end
        val duration = (endTime - startTime).toFloat()

        // if most of the year is covered, just show the year
        val yearFraction = duration / 365.days.inWholeMilliseconds
        // Under 90% of a 365-day year between the first and last events adds the day range. About
        // 200 days gives 0.55, so days are shown; 340 days gives 0.93, so only the year is shown.
        val includeDays = yearFraction < 0.9f

        // The label is the current year even when the range belongs to another year.
        val yearLabel = CurrentYear.year()

        return if (includeDays) {
            val startStr = DateFormat.format(datePattern, startTime)
            val endStr = DateFormat.format(datePattern, endTime)
            "$yearLabel ($startStr\u2013$endStr)"
        } else {
            yearLabel.toString()
        }
    }

    companion object
}
