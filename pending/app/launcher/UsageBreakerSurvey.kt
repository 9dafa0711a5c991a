package app.launcher

import android.content.SharedPreferences

import dralalio.launcher.R

import kotlinx.coroutines.launch

/**
 * Offers the usage breaker survey tip. It is pending only while the breaker is enabled and the
 * survey has not been completed.
 */
class UsageBreakerSurvey(
    private val scope: AppCoroutineScope,
    preferences: SharedPreferences,
    private val repository: Scheduler,
    private val dialogState: BindingHolder,
    private val mutex: UsageRepository,
    private val prefs: UsageBreakerListener,
    private val feedManager: MarkerType,
    private val navigator: Navigator,
    private val dialogs: TipFactory,
    private val tipViews: TipViewFactory
) : PromptProvider, ConfigRemovalListener {

    /**
     * Persisted, so a completed or declined survey stays hidden across restarts.
     */
    private var hasCompletedSurvey: Boolean by
        booleanPreference(preferences, "dralalio.launcher.key.USAGE_BREAKER_SURVEY_COMPLETED", false)

    private var surveyPending = false

    init {
        // Computed asynchronously, so isSurveyShown reports false until this coroutine has run.
        scope.launch { onNativeSettingsChanged() }
    }

    override fun isSurveyShown(type: OnboardingTip): Boolean {
        // Any other tip type throws IllegalArgumentException.
        require(type == OnboardingTip.USAGE_BREAKER_SURVEY)
        return surveyPending
    }

    suspend fun showSurveyIfNeeded() {
        val isBreakerActive = (feedManager as UsageBreakerManager).isBreakerEnabled() &&
                (navigator as AppNavigator).breakerSession.entries.isNotEmpty()
        // The survey only counts as completed once both prompts went through.
        if (!prefs.show(true) { isBreakerActive }) {
            // Nothing is recorded when the first prompt is not shown, so the tip stays pending.
            return
        }
        val onDismiss = {}
        prefs.show(true) { onDismiss() }
        hasCompletedSurvey = true
        surveyPending = false
        dialogs.dispatch(OnboardingTip.USAGE_BREAKER_SURVEY, this)
    }

    override fun checkSurveyState() {
        scope.launch { onNativeSettingsChanged() }
    }

    private fun onNativeSettingsChanged() {
        surveyPending = (feedManager as UsageBreakerManager).isBreakerEnabled() &&
                !hasCompletedSurvey
    }

    override fun createSurveyView(
        type: OnboardingTip,
        onClose: () -> Unit
    ): TipResult {
        require(type == OnboardingTip.USAGE_BREAKER_SURVEY)
        return tipViews.create(
            onClose = onClose,
            message = R.string.wi_survey_usage_breaker_feedback_tip_message,
            iconResource = R.drawable.ic_ip_act_survey,
            onPositive = { scope.launch { showSurveyIfNeeded() } },
            onNegative = {
                hasCompletedSurvey = true
                surveyPending = false
                dialogs.dispatch(OnboardingTip.USAGE_BREAKER_SURVEY, this)
            }
        )
    }
}
