/*
 * Runs one coroutine action for a now-playing item, chosen by direction. When direction is 0 it
 * opens the main activity of the media session's package and shows a toast if that fails. Any
 * other value waits 250 ms, then reloads the description from the controller's metadata, clears
 * the loaded artwork and its job, and scrolls to the current entry.
 */
package app.launcher

import android.os.SystemClock
import android.widget.Toast
import dralalio.launcher.R
import kotlinx.coroutines.delay

class PlaybackResetTask(private val item: NowPlayingItem, private val direction: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Java launches it as a coroutine block: new PlaybackResetTask(item, null, direction). */
    constructor(item: NowPlayingItem, completion: kotlin.coroutines.Continuation<*>?, direction: Int) : this(item, direction)

    /**
     * The coroutine scope is ignored; the work is the same as invoke().
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        if (direction == 0) {
            val launched =
                item.navigator.launchMainActivity(item.sessionHolder.userPackage)
            if (!launched) {
                Toast
                    .makeText(
                        item.context,
                        R.string.error_app_not_available,
                        Toast.LENGTH_SHORT,
                    ).show()
            }
        } else {
            delay(250L)
            item.lastRenderTime = SystemClock.elapsedRealtime()
            val metadata = item.controller.metadata
            item.description = metadata?.description
            item.loadJob = null
            item.artwork = null
            // The 250 ms delay runs before this refresh, so the controller's metadata is read only
            // afterwards.
            item.scrollToCurrent(false)
        }
    }
}
