package app.launcher

import kotlin.Result

import android.content.SharedPreferences
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class UsageBreaker(
    preferences: SharedPreferences,
    private val stateHolder: MarkerType,
    private val dispatcher: ClockSource
): UsageBreakerListener, BatchObserver {
    private val usageBreakerEnabled = preferences.booleanPreference(ENABLE_USAGE_BREAKER, false)

    // Copy of the debug preference that follows its changes
    private val debugPreferenceHolder = preferences.booleanPreference(DEBUG_USAGE_BREAKER, false).let { preference ->
        MutableValue<Boolean>().apply {
            value = preference.get()
            // The listener keeps the cached value in step with later preference changes.
            preference.registerListener {
                value = it
            }
        }
    }

    init {
        (stateHolder as FeedManager).addBatchObserver(this)
    }

    val debugUsageBreaker get() = debugPreferenceHolder.value

    /** The apps the breaker watches (the feed's breaker session). */
    internal val watchedApps: List<*> get() = (stateHolder as FeedManager).breakerSession.items

    override fun onPackagesChanged(
        added: Set<*>,
        removed: Set<*>,
        updated: Set<*>
    ) {}

    /**
     * Turns the usage breaker off when the app set's environment is 15 and nothing was removed.
     */
    override fun onUsageStateChanged(
        appSet: AppSet,
        added: List<*>,
        removed: List<*>,
        updated: List<*>,
        changed: List<*>,
        isInitial: Boolean,
        isReset: Boolean
    ) {
        // Any update whose app set has environment 15 and removes nothing turns the breaker off,
        // including initial and reset updates.
        if (appSet.id == 15 && removed.isEmpty()) {
            usageBreakerEnabled.value = false
        }
    }

    val isUsageBreakerEnabled get() = usageBreakerEnabled.value

    /** Same as isUsageBreakerEnabled (null counts as off); the controllers call this one. */
    fun isEnabled(): Boolean = isUsageBreakerEnabled == true

    fun setUsageBreakerEnabled(value: Boolean) {
        usageBreakerEnabled.value = value
    }

    /**
     * Return the start time of the latest run of events whose gaps are at most ten minutes.
     * Returns null if the last event ended more than ten minutes before the end of [dateRange].
     */
    suspend fun getLastEventTime(dateRange: DateRange): Result<Long?> {
        val events = dispatcher.queryEntries(dateRange).getOrElse {
            return Result.failure(it as UnknownAppUseException)
        } as List<UsageInterval>
        if (events.isEmpty()) {
            return Result.failure(UnknownAppUseException("No events found in the given time range"))
        }

        var lastTime: Long? = null
        for (i in events.indices.reversed()) {
            val u = events[i]
            val uEndTime = u.timestamp + u.duration.inWholeMilliseconds
            // The latest event must have ended within the threshold before the end of the range.
            if (lastTime == null) {
                // Events are walked newest first, so the first one seen sets the check against the
                // end of the range. With the threshold at 600000 ms, an event ending at 9000000
                // against a range end of 10000000 leaves a gap of 1000000, so the result is null.
                if (dateRange.end - uEndTime > NON_INTERACTIVE_THRESHOLD) {
                    return Result.success(null)
                }
            } else {
                // A gap longer than the threshold ends the run of events.
                if (lastTime - uEndTime > NON_INTERACTIVE_THRESHOLD) return Result.success(lastTime)
            }
            // Each event's start becomes the reference for the next, older event. A result is
            // therefore always a start time, never an end time.
            lastTime = u.timestamp
        }
        return Result.success(lastTime)
    }

    /**
     * Get interacted time and corresponding packages between the given [DateRange]
     */
    suspend fun getUsedPackages(
        dateRange: DateRange
    ): Result<UsageEvent> {
        val appSet = (stateHolder as FeedManager).breakerSession
        val appInfos = LinkedHashSet<String>()
        appSet.items.forEach {
            appInfos.add((it as AppEntry).userInfo.packageName)
        }
        val events = dispatcher.queryItems(dateRange, appInfos).getOrElse {
            return Result.failure(it as UnknownAppUseException)
        } as List<DomainEntry>
        // No events is a success with zero time, unlike getLastEventTime, which fails on an empty
        // result.
        if (events.isEmpty()) return Result.success(UsageEvent(Duration.ZERO, emptySet(), emptySet()))

        val endTime = dateRange.end
        val lastAppPackages = LinkedHashSet<String>(2)
        val packages = LinkedHashSet<String>(appInfos.size)
        var timeSpent = Duration.ZERO
        var previousEndTimestamp = 0L

        for (item in events.sortedBy { it.offset }) {
            val packageName = item.packageName
            var duration = item.duration
            val currentEndTimestamp = item.offset + duration.inWholeMilliseconds
            // Only segments that end exactly at the range end mark the apps last in use.
            if (currentEndTimestamp == endTime) lastAppPackages.add(packageName)
            val currentStartTimestamp = item.offset
            // Segments are assumed to be in start order. Only the part that extends past the
            // previous end is counted. For example, with a previous end of 5000 and a segment
            // spanning 4000 to 7000, 2000 ms is added; a segment fully inside the previous one
            // adds 0.
            if (currentStartTimestamp < previousEndTimestamp) {
                // calculate only the non-overlapping duration from the segment
                duration = maxOf(
                    currentEndTimestamp - previousEndTimestamp,
                    0).toDuration(DurationUnit.MILLISECONDS)
            }
            // The running end only moves forward: a segment inside an earlier one leaves it where
            // it was, so a later segment is measured against the furthest end seen.
            previousEndTimestamp = maxOf(previousEndTimestamp, currentEndTimestamp)
            packages.add(packageName)
            timeSpent += duration
        }
        return Result.success(UsageEvent(timeSpent, packages, lastAppPackages))
    }

    private companion object {
        /**
         * This is ten minutes in milliseconds.
         */
        const val NON_INTERACTIVE_THRESHOLD = 10 * 60 * 1000L
        const val ENABLE_USAGE_BREAKER = "dralalio.launcher.key.ENABLE_USAGE_BREAKER"
        const val DEBUG_USAGE_BREAKER = "dralalio.launcher.key.DEBUG_USAGE_BREAKER"
    }
}
