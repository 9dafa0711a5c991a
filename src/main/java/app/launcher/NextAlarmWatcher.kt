/*
 * Keeps the system's next alarm-clock trigger time in memory. It starts from a saved preference,
 * and a coroutine on the IO dispatcher refreshes it once at construction. Construction also
 * registers a receiver for next-alarm-changed broadcasts. Companion helpers offer the same read as
 * a blocking call or driven by an explicit continuation.
 */
package app.launcher

import android.app.AlarmManager
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class NextAlarmWatcher(
    @JvmField val context: Context,
    private val scope: CoroutineScope,
    private val prefs: SharedPreferences,
) : NextAlarmSource {
    @JvmField val clockFlow = LazyValue(SwitchProvider(0, this))
    /**
     * Starts from the saved value, or 0 when the key is absent, so reads work before the async
     * refresh finishes.
     */
    private var nextScheduledAlarmClock = prefs.getLong("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK", 0)

    init {
        val receiver = ClockChangeReceiver(this)

        // Overwrites the preference-seeded value only once the IO read completes.
        scope.launch {
            nextScheduledAlarmClock = readNextAlarmClock()
        }

        val filter = IntentFilter().apply {
            addAction(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED)
        }

        // A null scheduler runs the receiver on the main thread.
        context.registerReceiver(receiver, filter, null, null)
    }

    /** The last next-alarm time read, as the alarm-change coroutines read it. */
    var nextAlarmClock: Long
        get() = nextScheduledAlarmClock
        set(value) {
            nextScheduledAlarmClock = value
        }

    val preferences: SharedPreferences
        get() = prefs

    companion object {
        /** The system's next alarm clock trigger time, 0 when none (a blocking read). */
        @JvmStatic
        fun fetchNextAlarmClock(watcher: NextAlarmWatcher): Long =
            watcher.context.getSystemService(AlarmManager::class.java)?.nextAlarmClock?.triggerTime ?: 0L

        /** readNextAlarmClock with an explicit continuation, for the hand-written state machines. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fetchNextAlarmClock(watcher: NextAlarmWatcher, continuation: Continuation<*>): Any? =
            (suspend { watcher.readNextAlarmClock() })
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<Long>)
    }

    private suspend fun readNextAlarmClock(): Long = withContext(Dispatchers.IO) {
        // A missing AlarmManager and no scheduled alarm both yield 0.
        context.getSystemService(AlarmManager::class.java)?.nextAlarmClock?.triggerTime
    } ?: 0L
}
