/*
 * Switches morning mode on or off in preferences after checking a restriction flag and, when
 * enabling on newer Android versions, the notification permission. enableMorningMode marks the
 * mode as allowed and runs a suspend lambda through the dispatcher that may fill a holder. Only
 * when that holder ends up with a value does it pass the value to updateMorningMode, which writes
 * the final setting.
 */
package app.launcher

import android.Manifest
import app.launcher.BuildVersions.atLeastTiramisu
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import dralalio.launcher.R

class MorningModeController2(
    val dispatcher: StateStore,
    val settings: MorningModeController,
    val prefs: SharedPreferences,
    val permissionHost: ConfigHolder3,
    val scheduler: WellbeingTipsController,
    val featureFlags: MaintenanceDelayer,
    val context: Context
) {
    suspend fun enableMorningMode() {
        // Only an explicit true blocks the mode; false or null lets the call continue.
        if (settings.restrictions.getBoolean("disallow_morning_mode") == true) {
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
            return
        }

        if (!settings.isMorningModeAllowed()) {
            prefs.saveBooleanPreference("dralalio.launcher.key.ALLOW_MORNING_MODE", true)
        }

        val configHolder = ValueHolder6()
        dispatcher.delayThenGet(b.SuspendLambdaB(9, this, configHolder))

        (configHolder.value as Boolean?)?.let { result ->
            updateMorningMode(result)
        }
    }

    suspend fun updateMorningMode(enableMorningMode: Boolean) {
        // Disabling skips both the permission check and the tip, and goes straight to saving
        // false.
        if (enableMorningMode && atLeastTiramisu) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            val permissionChecker = permissionHost as PermissionChecker
            val permissionGranted = permissionChecker.isPermissionGranted(permission)

            // Ask for the notification permission; leave the setting unchanged if it is refused.
            if (!permissionGranted && !permissionChecker.requestPermission(permission)) {
                return
            }
        }

        if (enableMorningMode && !featureFlags.isWellbeingOptedIn()) {
            scheduler.requestMigrationTip()
        }

        prefs.saveBooleanPreference("dralalio.launcher.key.ENABLE_MORNING_MODE", enableMorningMode)
    }
}
