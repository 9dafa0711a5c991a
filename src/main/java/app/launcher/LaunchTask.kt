/*
 * Records an app launch on Dispatchers.IO: invoking LaunchTask hands a LaunchWork holding the same
 * values to withContext, and LaunchWork calls the tracker's recordLaunch once. Both classes
 * implement a suspend function type, so LaunchWork serves directly as the withContext block.
 */
package app.launcher

import app.launcher.LaunchTrackerImpl as LaunchPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LaunchTask(
    private val onPost: PageType,
    private val FrameworkWrapper: Boolean,
    private val sDebugLogWrapsAndroidLog: Boolean,
    private val mAccessibleInstantEnabled: Boolean,
    private val sRuntime: Int,
    private val writer: AppEntry,
    private val launcher: LaunchPolicy,
    private val app: Long,
) : suspend (CoroutineScope) -> Unit {
    /**
     * LaunchWork takes its arguments by position, so their order must match its constructor:
     * onPost becomes pageType, sRuntime becomes position and app becomes now.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Runs the launch work on the IO dispatcher.
        withContext(
            Dispatchers.IO,
            LaunchWork(
                onPost, FrameworkWrapper, sDebugLogWrapsAndroidLog, mAccessibleInstantEnabled,
                sRuntime, writer, launcher, app,
            )
        )
    }
}

/**
 * LaunchTask's IO block: stores the launch as one launch record through the tracker
 * (LaunchTrackerImpl.recordLaunch), with the arguments in LaunchTask's order.
 */
internal class LaunchWork(
    private val pageType: PageType,
    private val isActionItem: Boolean,
    private val isPanel: Boolean,
    private val isRecents: Boolean,
    private val position: Int,
    private val entry: AppEntry,
    private val tracker: LaunchPolicy,
    private val now: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is unused, and this returns once recordLaunch returns.
        tracker.recordLaunch(pageType, isActionItem, isPanel, isRecents, position, entry, now)
    }
}
