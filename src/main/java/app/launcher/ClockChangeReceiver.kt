package app.launcher

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import b.LauncherSuspendBlock
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Told by the system that the next alarm clock changed: the watcher re-reads it off the main
 * thread, and the broadcast is held open (goAsync) until that read is done.
 */
class ClockChangeReceiver(private val watcher: NextAlarmWatcher) : BroadcastReceiver() {
    @OptIn(DelicateCoroutinesApi::class)
    override fun onReceive(context: Context, intent: Intent) {
        val pendingResult = goAsync()
        GlobalScope.launch(Dispatchers.IO) {
            LauncherSuspendBlock(watcher, pendingResult, 1).invoke(this)
        }
    }
}
