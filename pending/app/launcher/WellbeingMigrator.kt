package app.launcher

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WellbeingMigrator(
    val scope: PromptHost,
    val preferences: SharedPreferences,
    val clockSource: ClockSource
) : MigrationStep {

    suspend fun migrate() {
        // Both casts throw ClassCastException unless scope is a PromptHostImpl and the result is
        // an AppUsageResult.
        val optInState = (scope as PromptHostImpl).delayThenGet(ReloadTask(1)) as AppUsageResult

        when (optInState.result) {
            // Update leaves every preference untouched.
            OptInState.Update -> return
            OptInState.AppRelation -> applyInitiativeState()
            OptInState.OrientationReloadEvent -> {
                val contextWrapper = (clockSource as StateHolder).context as PermissionChecker
                // The task only runs on the IO dispatcher when the check fails
                if (contextWrapper.hasUsageStatsAccess().not())
                    withContext(Dispatchers.IO, LaunchCoroutine(contextWrapper, ReloadTask(0), null, null, 6))
                // Opt-in version 2 is written whether or not usage access was granted.
                preferences.edit {
                    putInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 2)
                }

                // Runs after the opt-in write, so that value is stored even if this prompt is not
                // completed.
                acknowledgeMigrationTip()
            }
        }
    }

    suspend fun acknowledgeMigrationTip() {
        scope.awaitTask(ReloadTask(2))
        preferences.edit {
            putInt(
                "dralalio.launcher.key.WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION",
                2
            )
        }
    }

    suspend fun applyInitiativeState() {
        when (scope.awaitTask(ReloadTask(3))) {
            PromptResult.Ok -> {
                // A single edit block applies all three keys together.
                preferences.edit {
                    putInt(
                        "dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 0
                    )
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
