package app.launcher

import android.content.SharedPreferences

class SleepSurveyFlagUpdater(
    private val prefs: SharedPreferences,
    private val surveyStore: SurveyStore,
) : SurveyStep, ProviderMarker {
    /**
     * The flag is only cleared after a sent survey. Dismissal or timeout leave it set, so the
     * survey can be shown again.
     */
    suspend fun checkSleepSurvey() = surveyStore.awaitSurvey(
        source = DialogSource(0)
    ).also { dialogResult ->
        when (dialogResult) {
            DialogResult.Dismissed -> Unit
            DialogResult.Sent -> {
                prefs.putBoolean("dralalio.launcher.key.SLEEP_SURVEY_ENABLED", false)
            }
            DialogResult.Timeout -> Unit
        }
    }
}
