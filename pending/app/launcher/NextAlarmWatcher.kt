package app.launcher

import android.app.AlarmManager
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NextAlarmWatcher(
    private val context: Context,
    private val scope: CoroutineScope,
    private val prefs: SharedPreferences,
) : NextAlarmSource {
    private val nextAlarm = LazyValue(SwitchProvider(this))
    /**
     * Starts from the persisted value, or 0 when no alarm was stored, until the system read
     * finishes.
     */
    private var nextScheduledAlarmClock = prefs.getLong("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK", 0)

    init {
        val receiver = ClockChangeReceiver(this)

        // The first read runs off the constructor, so callers may see the stored value briefly.
        scope.launch {
            nextScheduledAlarmClock = readNextAlarmClock()
        }

        val filter = IntentFilter().apply {
            addAction(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED)
        }

        // Registered for the context's lifetime; nothing here unregisters it.
        context.registerReceiver(receiver, filter, null, null)
    }

    private suspend fun readNextAlarmClock(): Long = withContext(Dispatchers.IO) {
        // A missing service or no scheduled alarm both give 0, the same as the unset preference.
        context.getSystemService(AlarmManager::class.java)?.nextAlarmClock?.triggerTime
    } ?: 0L
}
