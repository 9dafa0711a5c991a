package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The icon pack watcher's launched work, by [kind]:
 * 0: the chosen Anycons pack no longer matches the saved theme (IconPackWatcher.isThemeMatching):
 *    the selection is cleared and the icons refreshed, as the watcher does at start for a pack
 *    key that fails to parse;
 * 1: the refresh itself: the apply task over the watcher's HomeController (IconPackInfo's
 *    dependencies for it) in ONLY_REFRESH mode, which re-renders the icons of the current pack;
 * 2: scheduleRefresh's job: runs LauncherTask label 4 in its own scope, which launches kind 1 and
 *    keeps it as the watcher's pendingJob, so the next schedule cancels a refresh still running.
 */
class DelayedCleanupJob(
    private val watcher: IconPackWatcher,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            BitmapUtils.dispatchItem(watcher.config, null)
            watcher.scheduleRefresh()
        }
        1 -> {
            watcher.homeController.iconCacheUpdater(IconApplyMode.ONLY_REFRESH).refresh()
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            coroutineScope(LauncherTask(watcher, null, 4) as suspend CoroutineScope.() -> Any?)
        }
    }
}

/** The apply task over this HomeController's nine dependencies, in [mode]. */
fun HomeController.iconCacheUpdater(mode: IconApplyMode) = IconCacheUpdater(
    mode, repository, database, appsIndex, resolver, sessionRoot, analytics, clock, notifications, preferences
)
