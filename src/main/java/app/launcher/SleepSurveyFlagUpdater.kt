package app.launcher

import android.content.SharedPreferences

class SleepSurveyFlagUpdater(
    private val prefs: SharedPreferences,
    private val surveyStore: StateStore,
) : ProviderMarker {
    /**
     * Asks whether to stop receiving surveys (DialogActionHandler2 0, on the dialog host). The
     * flag is only cleared after a confirmed answer. Dismissal or timeout (NEUTRAL after 15
     * minutes) leave it set, so the
     * survey can be shown again.
     */
    suspend fun checkSleepSurvey() = surveyStore.awaitDialog(
        t = DialogActionHandler2(0)
    ).result.also { dialogResult ->
        when (dialogResult) {
            DialogResult.NEGATIVE -> Unit
            DialogResult.POSITIVE -> {
                prefs.putBoolean("dralalio.launcher.key.SLEEP_SURVEY_ENABLED", false)
            }
            DialogResult.NEUTRAL -> Unit
        }
    }
}
