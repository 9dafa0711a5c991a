package app.launcher

import android.content.SharedPreferences

import dralalio.launcher.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Offers the usage breaker survey tip. It is pending only while the breaker is enabled and the
 * survey has not been completed.
 */
class UsageBreakerSurvey(
    private val scope: CoroutineScope,
    preferences: SharedPreferences,
    internal val repository: RemoteSettings,
    private val dialogState: Scheduler,
    private val mutex: CoroutineScope,
    private val prefs: UsageRepository,
    private val feedManager: UsageBreakerListener,
    private val navigator: MarkerType,
    @JvmField val dialogs: TutorialEntryTracker,
    private val tipViews: TipFactory
) : PromptProvider, ConfigRemovalListener {

    /**
     * Persisted, so a completed or declined survey stays hidden across restarts.
     */
    private var hasCompletedSurvey: Boolean by
        booleanPreference(preferences, "dralalio.launcher.key.USAGE_BREAKER_SURVEY_COMPLETED", false)

    /** Whether the survey tip shows (surveyPending reads and writes it; the tip's dismissal, ActionLambda 28, clears it). */
    @JvmField var visible = false

    internal var surveyPending by this::visible

    /** The completed flag's preference, as the tip's dismissal (ActionLambda 28) sets it. */
    @JvmField val surveyPreference = booleanPreference(preferences, "dralalio.launcher.key.USAGE_BREAKER_SURVEY_COMPLETED", false)

    /**
     * What ToggleSwitchSync's survey check (the remote flag and the eligibility check) reads: the
     * completed flag as its preference, the usage breaker, and the prompt tracker told of changes.
     */
    internal val surveyCompleted = booleanPreference(preferences, "dralalio.launcher.key.USAGE_BREAKER_SURVEY_COMPLETED", false)

    internal val usageTracker get() = UsageSurveyTracker(feedManager as UsageBreaker)

    internal val promptTracker: TutorialEntryTracker get() = dialogs

    init {
        // Computed asynchronously, so isSurveyShown reports false until this coroutine has run.
        scope.launch { onNativeSettingsChanged() }
    }

    override fun check(type: BatchEvent): Boolean {
        // Any other tip type throws IllegalArgumentException.
        require(type == BatchEvent.USAGE_BREAKER_SURVEY)
        return surveyPending
    }

    suspend fun showSurveyIfNeeded() {
        val isBreakerActive = (feedManager as UsageBreaker).isEnabled() &&
                (navigator as FeedManager).breakerSession.items.isNotEmpty()
        // The survey only counts as completed once both prompts went through.
        if (!prefs.syncSurvey(true) { SettingsDialogAction(isBreakerActive, 1).invoke(it) as List<SurveyQuestion> }) {
            // Nothing is recorded when the first prompt is not shown, so the tip stays pending.
            return
        }
        prefs.syncSurvey(true) { listOf(SurveyActionDispatcher(23).invoke(it) as SurveyQuestion) }
        hasCompletedSurvey = true
        surveyPending = false
        dialogs.updateEntry(BatchEvent.USAGE_BREAKER_SURVEY, this)
    }

    override fun onConfigChanged() {
        scope.launch { onNativeSettingsChanged() }
    }

    // The survey check (ToggleSwitchSync's default kind): the remote flag, the breaker in use and
    // the survey not completed; the tip tracker is told the result.
    private suspend fun onNativeSettingsChanged() {
        ToggleSwitchSync(this, false, 7).invoke(null)
    }

    override fun resolve(
        type: BatchEvent,
        args: BatchEventArgs
    ): TipResult {
        require(type == BatchEvent.USAGE_BREAKER_SURVEY)
        return tipViews.create(
            result = args,
            titleRes = R.string.wi_survey_usage_breaker_feedback_tip_message,
            imageRes = R.drawable.ic_ip_act_survey,
            onClick = { scope.launch { showSurveyIfNeeded() } },
            onDismiss = {
                hasCompletedSurvey = true
                surveyPending = false
                dialogs.updateEntry(BatchEvent.USAGE_BREAKER_SURVEY, this)
            }
        )
    }

    companion object {
        /** The delegated properties, as the compiled tip dismissal (ActionLambda 28) names them. */
        @JvmField val PROPERTIES: Array<kotlin.reflect.KProperty<*>> = arrayOf(UsageBreakerSurvey::hasCompletedSurvey)
    }
}
