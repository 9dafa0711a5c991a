/*
 * Runs a dialog-driven wellbeing migration: migrate awaits a first answer, then stops, hands off
 * to applyInitiativeState, or records the opt-in and awaits the tip dialog. Outcomes are saved as
 * integer versions and a timestamp in SharedPreferences. A non-positive answer in
 * applyInitiativeState calls migrate again, so the two dialogs can alternate until a positive or
 * neutral answer.
 */
package app.launcher

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WellbeingMigrator(
    val scope: StateStore,
    val preferences: SharedPreferences,
    val clockSource: ClockSource
) : MigrationStep {

    suspend fun migrate() {
        // The cast expects an AppUsageResult; any other awaited type throws ClassCastException.
        val optInState = (scope as StateStore).delayThenGet(ReloadTask(1)) as AppUsageResult

        when (optInState.result) {
            DialogResult.NEUTRAL -> return
            DialogResult.NEGATIVE -> applyInitiativeState()
            DialogResult.POSITIVE -> {
                val contextWrapper = (clockSource as RecentItemsRepository).dispatcher as PermissionChecker
                // The task only runs on the IO dispatcher when the check fails
                if (contextWrapper.hasUsageStatsAccess().not())
                    withContext(Dispatchers.IO, LaunchCoroutine(contextWrapper, ReloadTask(0), null, null, 6) as suspend CoroutineScope.() -> Any?)
                // withContext suspends until the IO task returns, so version 2 is written only
                // after it finishes.
                preferences.edit {
                    putInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 2)
                }

                acknowledgeMigrationTip()
            }
        }
    }

    suspend fun acknowledgeMigrationTip() {
        scope.awaitDialog(ReloadTask(2))
        preferences.edit {
            putInt(
                "dralalio.launcher.key.WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION",
                2
            )
        }
    }

    suspend fun applyInitiativeState() {
        // Each non-positive answer re-enters migrate, which shows the first dialog again and adds
        // a nested call.
        when (scope.awaitDialog(ReloadTask(3)).result) {
            DialogResult.POSITIVE -> {
                preferences.edit {
                    putInt(
                        "dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 0
                    )
                    // The timestamp is wall-clock milliseconds from System.currentTimeMillis.
                    putLong(
                        "dralalio.launcher.key.WELLBEING_INITIATIVE_JOIN_PROMPT_DISMISSED_TIMESTAMP",
                        System.currentTimeMillis()
                    )
                    putInt(
                        "dralalio.launcher.key.WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION",
                        2
                    )
                }
            }
            else -> migrate()
        }
    }
}
