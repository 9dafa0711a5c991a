/*
 * Handles the accept or decline answer of two prompts as suspend extensions on their controllers.
 * Declining the dots dialog asks for listener access. Accepting it ensures access, stores the
 * preference, sets a throttler flag and logs an event. The breaker prompt turns the breaker off on
 * decline. Otherwise it checks permissions, possibly on the IO dispatcher, then enables the
 * breaker and opens the app selection.
 */
package app.launcher

import android.Manifest
import app.launcher.DistractingAppsCategory
import app.launcher.NotificationDiagnostics
import app.launcher.NotificationDotsController
import app.launcher.PermissionChecker
import app.launcher.UsageBreakerController
import app.launcher.SearchSettings
import app.launcher.Throttler
import app.launcher.UsageBreaker
import app.launcher.asOptional
import app.launcher.BuildVersions.atLeastTiramisu
import app.launcher.Analytics.logEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

internal suspend fun NotificationDiagnostics.showNotificationDotsDialog(enabled: Boolean) {
    if (!enabled) {
        requestListenerAccess()
        return
    }
    // `host` must be a NotificationDotsController here, or the cast throws ClassCastException.
    val controller = host as NotificationDotsController
    if (!controller.isListenerActive()) {
        // Access is only ensured when the listener is not already active.
        ensureNotificationAccess()
    }
    controller.prefs.asOptional("dralalio.launcher.key.NOTIFICATION_DOTS", true)
    val throttler = dialogHelper as Throttler
    throttler.setFlag(true, 16L)
    Analytics.logEvent(repository, "notif_dialog_positive")
}

internal suspend fun UsageBreakerController.showUsageBreakerPrompt(enabled: Boolean) {
    val breaker = usageBreaker as UsageBreaker
    if (!enabled) {
        breaker.setUsageBreakerEnabled(false)
        return
    }
    val checker = permissionChecker as PermissionChecker
    // The notification permission only has to be requested on Android 13 and later.
    if (atLeastTiramisu) {
        // Without the permission the call returns, leaving the breaker's state untouched.
        if (!checker.isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)) return
    }
    // Existing usage-stats access skips the IO work entirely.
    val granted = if (checker.hasUsageStatsAccess()) {
        true
    } else {
        // The coroutine's result is cast to Boolean, so any other result type throws.
        withContext(Dispatchers.IO, LaunchCoroutine(checker, ReloadTask(0), null, null, 6) as suspend CoroutineScope.() -> Any?) as Boolean
    }
    // A false result ends silently: no enabling and no navigation.
    if (granted) {
        breaker.setUsageBreakerEnabled(true)
        openDistractingAppsSelection()
        return
    }
}

/** The breaker's app selection, returning to the settings when left (SelectionHandler's row too). */
internal fun UsageBreakerController.openDistractingAppsSelection() {
    // This requires Koin to be started; `get` throws otherwise.
    val flags = GlobalContext.get().get<SearchSettings>()
    resultHolder.navigateTo(
        DistractingAppsCategory(
            openSettingsOnStart = true,
            prefsSource = flags.listAdapter,
            usageStats = flags.dispatcher,
            repository = flags.screenParams,
            appsEventBus = flags.transitionState,
            appComponents = flags.environment
        )
    )
}
