package app.launcher

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The wellbeing migration tip's "learn more" (ProfileTypeResolver 15): runs the container's
 * WellbeingMigrator.migrate() (its opt-in dialogs end by acknowledging the tip) on the prompt's scope.
 */
fun WellbeingMigrationPrompt.startMigration(): Job = scope.launch {
    GlobalContext.get().get<WellbeingMigrator>().migrate()
}
