/*
 * Reads calendar instances from the Android calendar provider for a time window and turns them
 * into lists for the launcher. queryEvents is the shared path: it queries the personal Instances
 * table and then, when allowed, the work-profile table, and passes each non-empty cursor to a
 * callback. loadEvents and getUpcomingEvents both use it, with a CalendarEventCursorMapper that
 * appends rows to a list. getUpcomingEvents then splits multi-day entries into one item per day
 * and sorts them. syncCalendarEvents reads the enabled flag and launches a HomeTipDialogBinder on
 * scope.
 */
package app.launcher

import android.content.Context
import android.content.ContentUris
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.provider.CalendarContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
// The types ComponentFactory3 case 13 resolves for these (otherwise unused) slots.
import app.launcher.Bucket as DateFormatter
import app.launcher.Glyphs as EventSettings
import app.launcher.TimeProvider as CalendarLogger
import app.launcher.CoroutineScope3 as EventStore

class CalendarEventLoader(
    @JvmField val context: Context,
    @JvmField val eventStore: EventStore,
    @JvmField val preferences: SharedPreferences,
    private val permissions: CalendarPermissions,
    private val eventSource: CalendarEventSource,
    @JvmField val eventFilter: EventFilter,
    private val featureFlags: ExtraMarker,
    @JvmField val formatter: EventNotifier,
    private val recurrenceRules: Clock3,
    @JvmField val scope: StateStore, // the dialog host syncCalendarEvents shows its dialog on
    @JvmField val eventCache: EventCache,
    private val dateFormatter: DateFormatter,
    private val settings: EventSettings,
    private val logger: CalendarLogger,
    private val reminderSettings: AgendaConfig
) {

    /** The licence state the home events dialog binds while Pro is off (HomeTipDialogBinder). */
    @JvmField val toggle: CalendarPermissions = permissions

    fun syncCalendarEvents() {
        // The flag is false when it was never stored. It is passed along with the config's enabled
        // state, so the binder receives both.
        val areEventsEnabled = preferences.getBoolean(
            "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED",
            false
        )
        // CalendarSyncTask (no class) = the home-events dialog HomeTipDialogBinder(pro enabled, wasEnabled, loader) builds.
        scope.launchJob(null, HomeTipDialogBinder((permissions as ConfigProvider).getConfig().enabled, areEventsEnabled, this))
    }

    /**
     * Personal rows are delivered before work-profile rows, and the callback runs only for
     * non-empty cursors. Each cursor is closed as soon as the callback returns, so the callback
     * must read everything it needs during the call.
     */
    internal fun queryEvents(
        startMillis: Long,
        endMillis: Long,
        projectionStandard: Array<String>,
        projectionEnterprise: Array<String>,
        sortOrder: String?,
        onEventsReceived: (cursor: Cursor, isWorkProfile: Boolean) -> Unit
    ) {
        val contentResolver = context.contentResolver
        // The Instances URI takes the window as two appended path ids, begin then end in epoch
        // millis, and returns each recurrence instance that overlaps the window.
        val uriBuilder = CalendarContract.Instances.CONTENT_URI.buildUpon()
        ContentUris.appendId(uriBuilder, startMillis)
        ContentUris.appendId(uriBuilder, endMillis)
        val uri = uriBuilder.build()

        val calendarIdsToExclude = getCalendarIdFilter()
        // Declined instances are always excluded. With stored ids [3, 7], the clause becomes "...
        // != declined AND calendar_id NOT IN (3,7)".
        val selection = if (calendarIdsToExclude.isEmpty()) {
            "${CalendarContract.Instances.SELF_ATTENDEE_STATUS} != ${CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED}"
        } else {
            "${CalendarContract.Instances.SELF_ATTENDEE_STATUS} != ${CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED} AND ${CalendarContract.Instances.CALENDAR_ID} NOT IN (${calendarIdsToExclude.joinToString(",")})"
        }

        // Permission, null and SQLite failures are logged and treated as no rows, so the
        // work-profile query below still runs.
        val cursor = try {
            contentResolver.query(uri, projectionStandard, selection, null, sortOrder)
        } catch (e: SecurityException) {
            ErrorLogger.log(e)
            null
        } catch (e: NullPointerException) {
            ErrorLogger.log(e)
            null
        } catch (e: SQLiteException) {
            ErrorLogger.log(e)
            null
        }

        // use closes the cursor even if the callback throws.
        cursor?.use {
            if (it.count != 0) {
                onEventsReceived(it, false)
            }
        }

        // The enterprise Instances URI is queried only when there are several profiles and the
        // device runs Android Q or later.
        val shouldQuerySecondaryProfile = (featureFlags as FeatureFlags3).hasMultipleProfiles() && BuildVersions.atLeastQ
        if (!shouldQuerySecondaryProfile) return

        // Building or querying the enterprise URI can throw UnsupportedOperationException or
        // IllegalArgumentException; either one is logged and ends the method quietly.
        try {
            val enterpriseUriBuilder = CalendarContract.Instances.ENTERPRISE_CONTENT_URI.buildUpon()
            ContentUris.appendId(enterpriseUriBuilder, startMillis)
            ContentUris.appendId(enterpriseUriBuilder, endMillis)
            val enterpriseUri = enterpriseUriBuilder.build()

            val workEventsCursor = try {
                // No selection or sort order is passed here, so the declined and calendar-id
                // conditions do not apply to work-profile rows.
                contentResolver.query(enterpriseUri, projectionEnterprise, null, null, null)
            } catch (e: SecurityException) {
                ErrorLogger.log(e)
                null
            } catch (e: NullPointerException) {
                ErrorLogger.log(e)
                null
            } catch (e: SQLiteException) {
                ErrorLogger.log(e)
                null
            }

            workEventsCursor?.use {
                if (it.count != 0) {
                    onEventsReceived(it, true)
                }
            }
        } catch (e: UnsupportedOperationException) {
            ErrorLogger.log(e)
        } catch (e: IllegalArgumentException) {
            ErrorLogger.log(e)
        }
    }

    suspend fun getUpcomingEvents(daysLimit: Int): List<CalendarEventItem> {
        // Throws IllegalArgumentException for zero or negative limits.
        require(daysLimit > 0)
        // Example with daysLimit 2 at Tue 15:00: startMillis is Tue 15:00, todayStartMillis is Tue
        // 00:00 and upcomingEndMillis is Wed 23:59:59.999. The provider is queried from now, not
        // from midnight. calendarStart is reused below as the per-day cursor.
        val calendarStart = Calendar.getInstance()
        val startMillis = calendarStart.timeInMillis
        CalendarDateUtils.clearTime(calendarStart)
        val todayStartMillis = calendarStart.timeInMillis
        calendarStart.add(Calendar.DAY_OF_MONTH, daysLimit)
        val upcomingEndMillis = calendarStart.timeInMillis - 1
        // The provider query runs on the IO dispatcher, and the mapper fills loadedEvents as the
        // callback fires.
        val events = withContext(Dispatchers.IO) {
            val loadedEvents = ArrayList<CalendarInfo>()
            val reader = CalendarEventCursorMapper(BooleanRef(), java.util.TimeZone.getDefault(), loadedEvents, this@CalendarEventLoader)
            queryEvents(
                startMillis,
                upcomingEndMillis,
                projectionEventsPermissionsFull,
                projectionEventsPermissionsMinimal,
                null
            ) { cursor, isWorkProfile ->
                reader.invoke(cursor, isWorkProfile)
            }
            loadedEvents
        }
        val occurrences = mutableListOf<CalendarEventItem>()

        for (calendarEvent in events) {
            // A non-zero value yields repeatCount + 1 consecutive daily items, starting from the
            // entry's start time.
            val repeatCount = calendarEvent.extraDays
            if (repeatCount != 0) {
                calendarStart.timeInMillis = calendarEvent.startMillis
                // Example: an entry starting Mon 10:00 with 2 extra days, seen on the Tue window
                // above. i=0 (Mon) is before today and skipped, i=1 (Tue 10:00) is added, and i=2
                // (Wed 10:00) is added. A day past upcomingEndMillis ends the loop early.
                for (i in 0..repeatCount) {
                    val occurrenceStartMillis = calendarStart.timeInMillis
                    val occurrenceStartsAfterRange = occurrenceStartMillis > upcomingEndMillis
                    if (occurrenceStartsAfterRange) break
                    val isWithinRange = occurrenceStartMillis >= todayStartMillis
                    if (isWithinRange) {
                        occurrences.add(
                            CalendarEventItem(
                                recurrenceRules,
                                calendarEvent,
                                occurrenceStartMillis,
                                i
                            )
                        )
                    }
                    // Adding DAY_OF_YEAR moves by calendar days, so the wall-clock hour is kept
                    // across daylight-saving changes.
                    if (i != repeatCount) calendarStart.add(Calendar.DAY_OF_YEAR, 1)
                }
            } else if (calendarEvent.endMillis >= startMillis) {
                // Reached for single-day entries whose end is not before the current moment, so
                // entries that already ended earlier today are left out.
                occurrences.add(CalendarEventItem(recurrenceRules, calendarEvent, calendarEvent.startMillis, 0))
            }
        }

        // The list is returned as is after this call, so its order comes from EventSorter.
        EventSorter.sort(occurrences)
        return occurrences
    }

    /**
     * The calendar instances between [startMillis] and [endMillis] as CalendarInfo entries, the
     * personal and (where available) the work profile ones, for CalendarEventsManager's refresh
     * (CacheRefreshContinuation). CalendarEventCursorMapper (kind 0) reads each cursor.
     */
    fun loadEvents(startMillis: Long, endMillis: Long): List<CalendarInfo> {
        val events = ArrayList<CalendarInfo>()
        val mapper = CalendarEventCursorMapper(BooleanRef(), this, java.util.TimeZone.getDefault(), events)
        // Uses the shorter projections, without calendar id, location, colour or attendee status,
        // and runs on the caller's thread rather than switching to IO.
        queryEvents(startMillis, endMillis, projectionPermissionsFull, projectionPermissionsMinimal, null) { cursor, isWorkProfile ->
            mapper.invoke(cursor, isWorkProfile)
        }
        return events
    }

    /**
     * The stored value is comma-separated: "3,7" gives [3, 7]. Any entry that does not parse, such
     * as "3,x" or "3, 7" with a space, empties the whole list, so no calendar is excluded.
     */
    private fun getCalendarIdFilter(): List<Long> {
        val calendarIdFilter = preferences.getString("dralalio.launcher.key.CALENDAR_ID_FILTER", "")
        if (calendarIdFilter.isNullOrEmpty()) {
            return emptyList()
        }
        return try {
            calendarIdFilter.split(",").map { it.toLong() }
        } catch (_: NumberFormatException) {
            emptyList()
        }
    }

    companion object {
        private val projectionCalendar = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.CALENDAR_COLOR,
            CalendarContract.Calendars.ACCOUNT_NAME
        )

        /**
         * Used for the personal query; the minimal variant below drops ACCESS_LEVEL and goes to
         * the enterprise URI.
         */
        internal val projectionPermissionsFull = arrayOf(
            CalendarContract.Instances.EVENT_ID,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.START_DAY,
            CalendarContract.Instances.END_DAY,
            CalendarContract.Instances.ALL_DAY,
            CalendarContract.Instances.ACCESS_LEVEL
        )

        internal val projectionPermissionsMinimal = arrayOf(
            CalendarContract.Instances.EVENT_ID,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.START_DAY,
            CalendarContract.Instances.END_DAY,
            CalendarContract.Instances.ALL_DAY
        )

        /**
         * Same split as above, with calendar id, location, display colour and the attendee's own
         * status added for the upcoming-events items. ACCESS_LEVEL is requested only for personal
         * rows.
         */
        private val projectionEventsPermissionsFull = arrayOf(
            CalendarContract.Instances.EVENT_ID,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.START_DAY,
            CalendarContract.Instances.END_DAY,
            CalendarContract.Instances.ALL_DAY,
            CalendarContract.Instances.ACCESS_LEVEL,
            CalendarContract.Instances.CALENDAR_ID,
            CalendarContract.Instances.EVENT_LOCATION,
            CalendarContract.Instances.DISPLAY_COLOR,
            CalendarContract.Instances.SELF_ATTENDEE_STATUS
        )

        private val projectionEventsPermissionsMinimal = arrayOf(
            CalendarContract.Instances.EVENT_ID,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.START_DAY,
            CalendarContract.Instances.END_DAY,
            CalendarContract.Instances.ALL_DAY,
            CalendarContract.Instances.CALENDAR_ID,
            CalendarContract.Instances.EVENT_LOCATION,
            CalendarContract.Instances.DISPLAY_COLOR,
            CalendarContract.Instances.SELF_ATTENDEE_STATUS
        )
    }
}
