package app.launcher

import kotlinx.coroutines.CoroutineScope
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.SharedPreferences
import dralalio.launcher.util.SwitchCaseException
import com.google.android.play.core.install.InstallException
// The update state here is Play's AppUpdateInfo (availability and staleness in days).
import com.google.android.play.core.appupdate.AppUpdateInfo as UpdateTipState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Decides whether to offer a Play in-app update tip, and runs the update flow when that tip's
 * action is invoked; dismissedPreference is public so the dismiss action can record the dismissed
 * version.
 */
internal class UpdateManager(
    private val settings: RemoteSettings,
    private val analytics: TutorialEntryTracker,
    @JvmField val context: Context,
    private val coroutineScope: CoroutineScope,
    private val eventBus: EventBus,
    prefs: SharedPreferences,
    private val analyticsTracker: Analytics2
) {

    /**
     * Builds Play's update manager on first use; NONE mode takes no lock, so first access is
     * unsynchronized.
     */
    private val lazyUpdateInfo = lazy(LazyThreadSafetyMode.NONE) { com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context) }
    // Exposed so the tip's dismiss action (ActionLambda case 27) can store the dismissed version.
    @JvmField val dismissedPreference = IntPreference(prefs, DISMISSED_VERSION_KEY, 0, 1)
    /**
     * Read through dismissedPreference's delegate and checked against 1408 in maybeShowUpdateTip.
     */
    private val dismissedAppVersion: Int by dismissedPreference

    private suspend fun awaitUpdateChoice(updateState: UpdateTipState): UpdateAction {
        // Casts eventBus to WallpaperLauncher, so any other EventBus implementation fails here
        // with a ClassCastException.
        val activityRef = (eventBus as WallpaperLauncher).awaitActivity()
        try {
            // If the referenced activity is gone, no flow is launched and the choice counts as a
            // failed update.
            lazyUpdateInfo.value.launch(updateState, activityRef.get() ?: return UpdateAction.FAILED_UPDATE)
        } catch (e: IntentSender.SendIntentException) {
            ErrorLogger.log(e)
            return UpdateAction.FAILED_UPDATE
        }
        // A missing result and a missing result code both map to FAILED_UPDATE; any code other
        // than OK, CANCELED or 1 throws SwitchCaseException.
        return when (val resultCode = (eventBus.awaitResult(REQUEST_APP_UPDATE) as ActivityResult2?)?.resultCode) {
            Activity.RESULT_OK -> UpdateAction.ACCEPT_UPDATE
            Activity.RESULT_CANCELED -> UpdateAction.DISMISS_UPDATE
            // The update flow reported a failed installation
            1 -> UpdateAction.FAILED_UPDATE
            null -> UpdateAction.FAILED_UPDATE
            else -> throw SwitchCaseException(resultCode)
        }
    }

    /**
     * InstallException yields null without logging, while other exceptions are logged first;
     * callers treat null as no update info.
     */
    suspend fun requestUpdateInfo(): UpdateTipState? {
        return try {
            fetchUpdateInfo(
                lazyUpdateInfo.value
            )
        } catch (_: InstallException) {
            null
        } catch (e: Exception) {
            ErrorLogger.log(e)
            null
        }
    }

    suspend fun maybeShowUpdateTip() {
        // Only an exact true passes; a null or false setting stops here.
        if (settings.get("allow_showing_update_tip") != true) return
        // The tip was dismissed for version 1408
        if (dismissedAppVersion == 1408) return
        // canCheckForUpdates runs on the IO dispatcher, off the caller's thread.
        val canCheck = withContext(Dispatchers.IO) {
            val result = canCheckForUpdates(context)
            result
        }
        if (!canCheck) return
        val updateInfo = requestUpdateInfo() ?: return
        // 2: an update is available
        if (updateInfo.updateAvailability() != 2) return
        // Null staleness skips the tip; for example, 29 days returns at the next check, while 30
        // days goes on.
        val appUpdate = updateInfo.clientVersionStalenessDays() ?: return
        // Only suggest updates that have been out for at least 30 days
        if (appUpdate < 30) return
        // Wraps the flow in a lambda so nothing launches until the tip's action calls it.
        val op: suspend () -> UpdateAction = {
            awaitUpdateChoice(updateInfo)
        }
        analytics.updateEntry(BatchEvent.NEW_UPDATE_AVAILABLE, JobHandle(27, this, op))
    }

    companion object {
        private const val DISMISSED_VERSION_KEY = "dralalio.launcher.key.UPDATE_TIP_DISMISSED"

        // Request code of the update flow's activity result
        private const val REQUEST_APP_UPDATE = 5408
    }
}
