package app.launcher

import android.content.Intent
import android.provider.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * The suspending bodies of LaunchCoroutine's kinds, called from its state machine as
 * LauncherSetupCoroutine calls its steps.
 */

/**
 * Request code of the usage-access settings screen opened from [awaitUsageStatsAccess]. The code
 * does not give it: 5405 is chosen here, next to the 5404 FontImporter's file pick uses.
 */
private const val USAGE_ACCESS_REQUEST = 5405

/**
 * LaunchCoroutine kind 6: the usage-access grant. The grant dialog [prompt] (ReloadTask 0) is shown
 * on the app's dialog host; on its positive button the system's usage-access settings open from
 * the activity in front, and once the user comes back the answer is whether access is now held.
 * Any other answer, or no activity to open the settings from, answers with the current access.
 */
suspend fun PermissionChecker.awaitUsageStatsAccess(prompt: (DialogBuilder) -> Any?): Boolean {
    val host = GlobalContext.get().get<StateStore>()
    if (host.awaitDialog(prompt).result == DialogResult.POSITIVE) {
        // startForResult returns when the settings activity finishes, i.e. when the user returns.
        withContext(Dispatchers.Main) {
            (eventBus as WallpaperLauncher).startForResult(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), USAGE_ACCESS_REQUEST, null)
        }
    }
    return hasUsageStatsAccess()
}

/**
 * LaunchCoroutine kinds 22 and 23 (the per-app icon picker's choice): [source] (the app's own icon,
 * a FallbackAdapter, or a pack's icon, a ResolvedApp) is stored as [entry]'s custom icon, as
 * ApplyIconTask's button stores a picked pack icon.
 */
suspend fun IconPackLoader.applyIconSource(entry: AppEntry, source: IconSource) {
    val resetter = defaults.iconResetter as CustomIconResetter
    resetter.resetIconFor(entry, TileItem(source, null), false)
}
