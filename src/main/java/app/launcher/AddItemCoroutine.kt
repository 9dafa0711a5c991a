/*
 * Suspend helpers that confirm an add-item dialog before handling the pin request, record an
 * elapsed span as an activity, and clear a cache entry after a wait.
 */
package app.launcher

import dralalio.launcher.shortcut.AddItemActivity
import app.launcher.CursorColumns.isRecent

suspend fun AddItemActivity.runAddItemDialog() {
    val start = System.currentTimeMillis()
    // A neutral answer shortly after the dialog opened shows the dialog once more.
    val result =
        (appComponent as StateStore).awaitDialog(ThicknessOperation(2, this)).result
            .takeUnless { it == DialogResult.NEUTRAL && isRecent(start, 1000L) }
            ?: appComponent.awaitDialog(ThicknessOperation(2, this)).result
    // Any other answer, including a second neutral one, closes the activity without pinning.
    if (result != DialogResult.POSITIVE) {
        finish(); return
    }
    Analytics.post(appComponent, ActionDispatcher(2))
    AddItemActivity.handlePinRequest(this)
    finish()
}

internal suspend fun scheduleActivity(
    start: Long,
    node: ActionNode
) {
    val duration = start - node.timestamp
    // Only spans from 1 ms up to one day pass, so a node timestamp at or after start gives zero or
    // less and is skipped.
    if (duration !in 1L..86_400_000L) return
    val activity = ActivityEntity(
        7,
        (node.config as AppSettingsLoader).offset,
        0,
        node.timestamp,
        duration
    )
    (node.scheduler as UsageTracker).schedule(activity)
}

internal suspend fun delayThenApply(delay: Long, dispatchers: kotlinx.coroutines.CoroutineScope) {
    kotlinx.coroutines.delay(Durations.fromRaw(delay))
    CachePolicy.clearEntry(dispatchers, null)
}
