/*
 * Collects the activity's window layout while it is at least STARTED, mapping each update to a
 * snapshot of its display features for a StateDispatcher2 built with 6 and the manager.
 */
package app.launcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.window.layout.WindowInfoTracker
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOn

class ShortcutLaunchCoroutine(
    private val manager: Clipboard2,
    private val activity: HomeActivity,
) {
    suspend fun processWidget() {
        // flowOn moves only the upstream mapping onto IO, so collection stays on the caller's
        // dispatcher.
        val theme = manager.themeHolder
        (theme as WindowInfoTracker).windowLayoutInfo(activity).map { WindowLayoutSnapshot(it.displayFeatures) }
            .flowOn(Dispatchers.IO)
            .collect(StateDispatcher2(6, manager))
    }

    /** What HomeActivity launches in its scope: runs [applyChanges]. */
    val launchBlock: suspend (CoroutineScope) -> Unit = { applyChanges() }

    suspend fun applyChanges() {
        // Restarts processWidget on each return to STARTED, cancels it below that, and suspends
        // until the lifecycle is destroyed.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { processWidget() }
    }
}
