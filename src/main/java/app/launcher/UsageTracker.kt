package app.launcher

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import android.os.SystemClock
import dralalio.launcher.savesystem.Database
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The phone-use tracker (DI key UsageTracker, also bound as Loader): follows the screen turning on
 * and off, stores each screen-on session as an Activity row of type 1, and tells its listeners
 * (morning mode, usage breaker, surveys) of each change as onProgress(kind, wall-clock time,
 * elapsed realtime), kind 1 when the screen turns on and 2 once a session has ended.
 */
class UsageTracker(
    private val context: Context,
    private val timeZone: BackupManager2,
    private val scope: CoroutineScope3,
    @Suppress("UNUSED_PARAMETER") appServices: AppServices,
    private val database: Database,
) : Loader {

    companion object {
        /** Activity row type of a screen-on session. */
        const val SCREEN_SESSION = 1

        /**
         * Session lengths that are stored, in milliseconds: over zero and at most three hours
         * (the bound the database migration keeps type 1 rows to).
         */
        @JvmField val defaultRange: LongRange = 1L..10_800_000L
    }

    /** ProgressListeners, told of every screen change. */
    @JvmField val listeners = ItemList()

    /** 1 while the screen is on, 2 while it is off. */
    private var screenState: Int =
        if ((context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive) 1 else 2

    /** When the current screen-on session began (wall-clock), or 0 while the screen is off. */
    private var sessionStart: Long = if (screenState == 1) System.currentTimeMillis() else 0L

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_SCREEN_ON -> onScreenOn()
                Intent.ACTION_SCREEN_OFF -> onScreenOff()
            }
        }
    }

    init {
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        context.registerReceiver(receiver, filter)
    }

    override fun getListeners(): Collection<*> = listeners.items

    override fun getScreenState(): Int = screenState

    private fun onScreenOn() {
        // A repeated screen-on (no off in between) keeps the session already running.
        if (screenState == 1) return
        screenState = 1
        val now = System.currentTimeMillis()
        sessionStart = now
        val elapsed = SystemClock.elapsedRealtime()
        listeners.forEachReversed { (it as ProgressListener).onProgress(1, now, elapsed) }
    }

    private fun onScreenOff() {
        if (screenState != 1) return
        screenState = 2
        val now = System.currentTimeMillis()
        val elapsed = SystemClock.elapsedRealtime()
        val session = ActivityEntity(
            SCREEN_SESSION,
            (timeZone as AppSettingsLoader).offset,
            0,
            sessionStart,
            now - sessionStart,
        )
        sessionStart = 0L
        // Stores the session (when its length is in defaultRange) and then tells the listeners.
        scope.launch { runRangeDispatch(session, this@UsageTracker, now, elapsed) }
    }

    /** Stores [activity] as a row of the Activity table. */
    suspend fun schedule(activity: ActivityEntity) {
        withContext(Dispatchers.IO) {
            val dao = database.customIconDao
            DBUtil.performBlocking<Unit>(database, false, true) { connection ->
                dao.dispatcher.insert(connection as SqlConnection, activity)
            }
        }
    }

    /**
     * The screen-on time within [range]: the stored sessions that started in it, plus the part of
     * the session still running, if the screen is on now.
     */
    suspend fun queryUsageTime(range: DateRange): Duration {
        val stored = withContext(Dispatchers.IO) {
            database.activityDao.getActivities(range.start, range.end)
                .filter { it.type == SCREEN_SESSION }
                .sumOf { it.durationMillis }
        }
        val start = sessionStart
        val running = if (screenState == 1 && start != 0L) {
            val end = minOf(System.currentTimeMillis(), range.end)
            (end - maxOf(start, range.start)).coerceAtLeast(0L)
        } else {
            0L
        }
        return (stored + running).milliseconds
    }
}
