/*
 * Runs a launcher wellbeing onboarding tip and the survey flow it leads to. The manager registers
 * itself with surveyScheduler for one BatchEvent, decides whether the tip applies from the usage
 * opt-in, bit 1 of an int survey-flags preference and a remote flag, and builds the tip with a
 * "show me how" button. Changes to four preference keys call updateEntry again, so setting the
 * flags bit in runSurveyFlow affects the next check. runSurveyFlow shows a first prompt, then runs
 * a one-question survey or a sleep-survey check, and may go on to evaluateUsage. evaluateUsage
 * loads seven days of per-app usage on the IO dispatcher, offers up to six heavily used apps and
 * splits them into two lists.
 */
package app.launcher

import kotlin.Result

import app.launcher.RemoteSettings as RemoteConfig

import android.content.SharedPreferences
import dralalio.launcher.R
import dralalio.launcher.usage.stats.UnknownAppUseException
import java.util.NoSuchElementException
import kotlin.NoWhenBranchMatchedException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
// Top apps are ordered by usage time, longest first: FilterPredicate's kind 14 (Pair.second, descending).
import app.launcher.FilterPredicate as AppUsageComparator

/**
 * Serves as the tip's content provider, its eligibility checker and a preference listener, and it
 * holds all survey state in prefs rather than in fields.
 */
class WellbeingSurveyManager(
    val remoteConfig: RemoteConfig,
    val surveyScheduler: TutorialEntryTracker,
    val usageAccess: UsageAccessChecker,
    val notificationBuilder: NotificationBuilder,
    val usageState: MarkerType,
    val clock: CoroutineScope3,
    val prefs: SharedPreferences,
    val usageRepository: UsageRepository,
    val remoteConfigRepository: ConfigHolder3,
    val appScope: AppsProviderHolder,
    val askPairedDeviceTopAppCoroutine: ProfileAppsController,
    val coroutineLauncher: ExtraMarker,
    val nonTokenExperimentTracker: ClockSource,
    val getAppsWithDurationPastCoroutine: StateStore,
    val launcherPrefMigrationProcessorCoroutine: ProviderMarker,
    val delayer: Delayer,
) : SurveyPromptProvider, SurveyEligibilityChecker, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Construction registers the entry right away and subscribes to later changes. Android's
     * SharedPreferences keeps listeners only weakly, so this object must stay referenced for the
     * callback to keep firing.
     */
    init {
        surveyScheduler.updateEntry(BatchEvent.WELLBEING_INITIATIVE_FIRST_SURVEY, this)
        prefs.registerOnSharedPreferenceChangeListener(this)
        remoteConfig.listeners.add(this)
    }

    /**
     * Builds the tip with the onboarding message, the survey image and a "show me how" button
     * whose click runs ViewActionHandler(11, this).
     */
    override fun resolve(
        type: BatchEvent,
        animator: BatchEventArgs,
    ): TipResult {
        // Handles only this one event; any other type throws IllegalArgumentException.
        require(type == BatchEvent.WELLBEING_INITIATIVE_FIRST_SURVEY)
        val showMeHowAction = ViewActionHandler(11, this)
        return animator.builder.create(animator,
            R.string.wi_survey_onboarding_tip_message, onClick = showMeHowAction, buttonRes = R.string.button_show_me_how, imageRes = R.drawable.ic_ip_act_survey
        )
    }

    /**
     * Returns true only while all three conditions in the block below hold.
     */
    override fun check(type: BatchEvent): Boolean {
        require(type == BatchEvent.WELLBEING_INITIATIVE_FIRST_SURVEY)
        // The tip is needed only with usage access, with bit 1 of the survey flags still clear,
        // and with the remote flag not reading true; a missing remote value counts as false.
        if (this.usageAccess.isWellbeingOptedIn() &&
            (this.prefs.getInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 0) and 1) != 1
        ) {
            val onboardingDisabled = remoteConfig.getBoolean("digital_wellbeing_surveys_onboarding_disabled")
            if (!(onboardingDisabled ?: false)) {
                return true
            }
        }
        return false
    }

    /**
     * Repeats the init registration so that the entry is evaluated again on demand.
     */
    override fun scheduleSurvey() {
        surveyScheduler.updateEntry(BatchEvent.WELLBEING_INITIATIVE_FIRST_SURVEY, this)
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        // A null key or any key not listed here does nothing.
        when (key) {
            "dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", "dralalio.launcher.key.SLEEP_SURVEY_ENABLED", "dralalio.launcher.key.NEXT_USAGE_REPORT_TIME", "dralalio.launcher.key.ANALYTICS" -> {
                surveyScheduler.updateEntry(BatchEvent.WELLBEING_INITIATIVE_FIRST_SURVEY, this)
            }
        }
    }

    /**
     * Shows the top-apps prompt and applies the answer to the two app lists. It fails with
     * UnknownAppUseException when usage can't be read, or with NoSuchElementException when no app
     * qualifies, and it shows a notice in both cases.
     */
    suspend fun evaluateUsage(force: Boolean = true): Result<ButtonType> {
        val usageSummary = this.loadUsageSummary()
        val allApps = usageSummary.getOrElse { error ->
            val exception = error as UnknownAppUseException
            showNotice(getAppsWithDurationPastCoroutine, SwitchTask(29))
            return Result.failure(exception)
        }
        val minDuration = 10.toDuration(DurationUnit.MINUTES)
        // The bound is inclusive, so 10 minutes passes and 9 minutes 59 seconds does not.
        val longUsedApps = allApps.filter { it.second >= minDuration }
        // Given eight qualifying apps, only the six longest are offered.
        val topApps = longUsedApps.sortedWith(AppUsageComparator(14)).take(6)
        if (topApps.isEmpty()) {
            showNotice(getAppsWithDurationPastCoroutine, SwitchTask(29))
            return Result.failure(NoSuchElementException("No apps with a duration of at least $minDuration"))
        }
        val selection = DurationFormatter()
        val prompt = DialogLambda(21, topApps, selection)
        val result = getAppsWithDurationPastCoroutine.delayThenGet { prompt.invoke(it) }
        val answer = result.result
        val selectedApps = result.selections
        // Branches follow the declaration order of the answer's constants
        when (answer.ordinal) {
            // Selected apps go to usageStatsProvider. The shown apps left unselected go to
            // priority, so with A, B and C shown and A picked, B and C land there.
            0 -> {
                val apps = topApps.map { it.first }
                val otherApps = apps.filter { it !in selectedApps }
                // usageState must be a FeedManager, or this cast throws ClassCastException.
                val appLists = usageState as FeedManager
                appLists.usageStatsProvider.setItems(selectedApps, false)
                appLists.priority.setItems(otherApps, false)
                // runSurveyFlow passes false here and does its own 2000 ms wait afterwards.
                if (force) {
                    delayer.await(2000L)
                }
            }
            // Empties both lists and runs the sleep-survey check, whose answer is ignored here.
            1 -> {
                val appLists = usageState as FeedManager
                appLists.usageStatsProvider.clear()
                appLists.priority.clear()
                (launcherPrefMigrationProcessorCoroutine as SleepSurveyFlagUpdater).checkSleepSurvey()
            }
            // Asks again. The retry always uses force = true, whatever the caller passed.
            2 -> return evaluateUsage()
            else -> throw NoWhenBranchMatchedException()
        }
        return Result.success(answer)
    }

    suspend fun loadUsageSummary(): Result<List<Pair<CategoryItem, Duration>>> {
        // Moves the preference and usage reads off the caller's dispatcher.
        return withContext(Dispatchers.IO) { loadRecentUsage() }
    }

    /**
     * The launcher's apps with their usage time over the last seven days (the top-apps prompt
     * says "last 7 days"), from the recent-usage repository; apps not used in that time are left
     * out. Fails as the repository does (UnknownAppUseException) when usage cannot be read.
     */
    private suspend fun loadRecentUsage(): Result<List<Pair<CategoryItem, Duration>>> {
        // When several items share a package, only the first one is kept.
        val apps = appScope.activeItems.filterIsInstance<CategoryItem>().distinctBy { it.userInfo.packageName }
        val now = System.currentTimeMillis()
        // 7 × 86,400,000 ms = 604,800,000 ms, so the range covers the last seven days up to now.
        val range = DateRange(now - 7 * 86400000L, now)
        val sessions = nonTokenExperimentTracker.queryItems(range, apps.mapTo(HashSet()) { it.userInfo.packageName }).getOrElse {
            return Result.failure(it)
        }
        // Adds up each package's sessions, so sessions of 3 and 8 minutes give 11 minutes, which
        // passes the 10-minute filter.
        val usedByPackage = sessions.filterIsInstance<DomainEntry>().groupBy { it.packageName }.mapValues { (_, entries) ->
            entries.fold(Duration.ZERO) { total, entry -> total + entry.duration }
        }
        // Keeps the launcher's item order and drops apps with no sessions in the range.
        return Result.success(apps.mapNotNull { app -> usedByPackage[app.userInfo.packageName]?.let { app to it } })
    }

    /** Shows a notice dialog (a DialogBuilder content) on [host] and waits until it is closed. */
    private suspend fun showNotice(host: StateStore, content: (Any?) -> Any?) {
        host.awaitDialog { content(it) }
    }

    /**
     * Shows the flow's first prompt, SwitchTask(27), and returns only the chosen answer.
     */
    suspend fun fetchTopApps(): Enum<*> {
        val prompt = SwitchTask(27)
        val result = getAppsWithDurationPastCoroutine.delayThenGet { prompt.invoke(it) }
        return result.result
    }

    /**
     * Each answer leads to one branch. Answer 1 repeats the whole flow until the sleep-survey
     * check returns POSITIVE, and answer 2 ends the flow without writing anything.
     */
    suspend fun runSurveyFlow() {
        val choice = this.fetchTopApps() as ButtonType
        val accessGranted: Boolean
        // Branches follow the declaration order of the answer's constants
        when (choice.ordinal) {
            0 -> {
                val content = SwitchTask(28)
                // The survey's one question, the phone satisfaction question built for the context.
                val prompt = SurveySource { context -> listOf(content.invoke(context) as SurveyQuestion) }
                // A false result ends the flow at the check below.
                accessGranted = this.usageRepository.syncSurvey(true, prompt)
            }
            1 -> {
                val followUp = (launcherPrefMigrationProcessorCoroutine as SleepSurveyFlagUpdater).checkSleepSurvey()
                if (followUp == ButtonType.POSITIVE) {
                    val editor = this.prefs.edit()
                    // ORs in bit 1, so flags 0 become 1 and flags 2 become 3. check then returns
                    // false, and the preference listener refreshes the entry.
                    editor.putInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", this.prefs.getInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 0) or 1)
                    editor.apply()
                    return
                }
                runSurveyFlow()
                return
            }
            2 -> return
            else -> throw NoWhenBranchMatchedException()
        }
        if (!accessGranted || !usageAccess.isWellbeingOptedIn()) {
            return
        }
        // The app-use survey runs only when the feature flag is on and usage-stats access is
        // granted.
        if (FeatureFlags.appUseSurveyEnabled && (remoteConfigRepository as PermissionChecker).hasUsageStatsAccess()) {
            val evaluation = evaluateUsage(false)
            // Every outcome, a failure (null) included, continues to the final step. Only answer 2
            // also writes a cooldown.
            when (evaluation.getOrNull()?.ordinal) {
                null -> {
                }
                // Ordinal 0 falls through to the final access check, the wait and the flag write.
                0 -> {
                }
                1 -> {
                }
                2 -> {
                    val editor = this.prefs.edit()
                    // one day from now
                    editor.putLong("dralalio.launcher.key.APP_USE_SURVEY_NEXT_COOLDOWN_EXPIRATION", System.currentTimeMillis() + 86400000L)
                    editor.apply()
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Opt-in is checked again because the user may have withdrawn it while the dialogs were
        // open.
        if (!usageAccess.isWellbeingOptedIn()) {
            return
        }
        delayer.await(2000L)
        val editor = this.prefs.edit()
        // Setting bit 1 here marks the first survey as done, so the tip stops qualifying.
        editor.putInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", this.prefs.getInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 0) or 1)
        editor.apply()
    }
}
