/*
 * Gets a selection-sheet result from the state store, saves the first chosen item as the
 * DiscoveryChannel user property, and sets the acknowledged flag in preferences after either a
 * choice or a cancel request.
 */
package app.launcher

import android.content.SharedPreferences

private const val PREF_DISCOVERY_CHANNEL_SURVEY_ACKNOWLEDGED = "dralalio.launcher.key.DISCOVERY_CHANNEL_SURVEY_ACKNOWLEDGED"
class DiscoverySurvey(
    private val repository: StateStore,
    private val preferences: SharedPreferences,
    private val view: AnalyticsLogger,
    private val delayer: Delayer
) {
    suspend fun runSurvey() {
        // The cast throws ClassCastException if the store returns any other result type.
        val result = repository.delayThenGet(
            DialogActionHandler2(1)
        ) as SelectionSheetDialogResult
        // Any other result leaves the acknowledged flag unset and records nothing.
        when (result.result) {
            SelectionSheetDialogResult.SelectionResult.IGNORED -> {
                // An empty selection list gives null, so nothing is stored, flagged or awaited.
                val choice = result.selections.firstSelection as String?
                if (choice != null) {
                    view.setUserProperty("DiscoveryChannel", choice)
                    preferences.setFlag(PREF_DISCOVERY_CHANNEL_SURVEY_ACKNOWLEDGED, true)
                    delayer.await(2000)
                }
            }
            SelectionSheetDialogResult.SelectionResult.CANCEL_REQUEST -> {
                preferences.setFlag(PREF_DISCOVERY_CHANNEL_SURVEY_ACKNOWLEDGED, true)
            }
            else -> {}
        }
    }
}

/** The first item chosen in a selection sheet, or null when nothing was chosen. */
private val List<*>.firstSelection: Any?
    get() = firstOrNull()
