package app.launcher

import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The key AppLaunchController's launch tracker is handed under; LaunchTrackerImpl is the one
 * implementation (AppLaunchController casts to it).
 */
interface LaunchTracker

/**
 * Records each launch AppLaunchController.trackLaunch reports as one Oc row (LaunchRecord): the
 * rows MostUsedAppsTask scores apps by and the usage report uploads. [analytics] is where the
 * controller logs its open_* events; [scope] is where the recording runs, apart from the launch.
 */
class LaunchTrackerImpl(
    @JvmField val analytics: Analytics2,
    @JvmField val scope: CoroutineScope,
    private val database: Database,
    private val timeZone: BackupManager2,
) : LaunchTracker {

    /**
     * Stores the launch of [entry] at [now] (wall-clock ms) with the current time-zone offset.
     * Where the tap came from goes into the row's flags: bits 0-7 the page ordinal, bit 8 an
     * action item, bit 9 a panel, bit 10 the recents row, bits 16-30 the position in its list.
     * Duration stays 0: the launch alone is known here.
     */
    suspend fun recordLaunch(
        pageType: PageType,
        isActionItem: Boolean,
        isPanel: Boolean,
        isRecents: Boolean,
        position: Int,
        entry: AppEntry,
        now: Long,
    ) {
        var flags = pageType.ordinal and 0xFF
        if (isActionItem) flags = flags or FLAG_ACTION_ITEM
        if (isPanel) flags = flags or FLAG_PANEL
        if (isRecents) flags = flags or FLAG_RECENTS
        flags = flags or (position.coerceIn(0, 0x7FFF) shl 16)
        val record = LaunchRecord(now, (timeZone as AppSettingsLoader).offset, 0L, flags, entry.componentKey)
        withContext(Dispatchers.IO) {
            val dao = database.activityDao
            try {
                DBUtil.performBlocking<Unit>(database, false, true) { connection ->
                    dao.dao.insert(connection as SqlConnection, record)
                }
            } catch (e: android.database.SQLException) {
                ErrorLogger.log(e)
            }
        }
    }

    companion object {
        const val FLAG_ACTION_ITEM = 1 shl 8
        const val FLAG_PANEL = 1 shl 9
        const val FLAG_RECENTS = 1 shl 10
    }
}
