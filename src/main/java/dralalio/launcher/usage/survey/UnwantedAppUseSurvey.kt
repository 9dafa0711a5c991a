/*
 * Decides when to offer a survey about an app the user spent a long stretch in, and builds and
 * submits that survey. The surveyState field moves between a pending session start, a cooldown
 * expiry and a ready state. onProgress starts new sessions and records activity, and applyState
 * publishes each change to the prompt host and stores cooldown expiries. register, which the tip's
 * button calls, launches a coroutine: maybeShowSurvey picks a qualifying app from recent usage,
 * then requestSurvey builds five duration ranges and submits them, and a successful submission
 * starts a random cooldown.
 */
package dralalio.launcher.usage.survey

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import dralalio.launcher.R
import dralalio.launcher.usage.stats.UnknownAppUseException
import app.launcher.AppEntry
import app.launcher.AppServices
import app.launcher.AppSet
import app.launcher.FeedManager as AppSetMarkerType
import common.AppUsage
import app.launcher.BatchEventArgs
import app.launcher.BatchObserver
import app.launcher.ClockSource
import app.launcher.DateRange
import app.launcher.DomainEntry
import app.launcher.ConfigRemovalListener
import common.CooldownExpiry
import common.CooldownNone
import common.CooldownPending
import app.launcher.WallpaperLauncher as DefaultEventBus
import app.launcher.Drawer
import app.launcher.DurationInterval
import app.launcher.Durations
import app.launcher.ErrorHandler
import app.launcher.EventBus
import app.launcher.ExtraMarker
import kotlinx.coroutines.CoroutineScope
import app.launcher.LazyFactory
import app.launcher.Loader
import app.launcher.FeedRepository as MarkerType
import app.launcher.TipFactory as NotificationBuilder
import app.launcher.BatchEvent
import app.launcher.PackageUser
import app.launcher.ProfileAppsController
import app.launcher.ProgressListener
import app.launcher.PromptAction
import app.launcher.TutorialEntryTracker as PromptHost
import app.launcher.PromptProvider
import app.launcher.RemoteSettings as RemoteConfig
import app.launcher.ScreenChangeListener
import app.launcher.SurveyController
import common.SurveyInput
import app.launcher.UsageRepository as SurveyRepository
import dralalio.launcher.usage.survey.SerializableSurveyResponse as SurveyResponse
import common.SurveyTarget
import app.launcher.Loader as UsageLoader
import app.launcher.UsageTracker
import app.launcher.FeatureFlags3
import kotlin.NoWhenBranchMatchedException
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Several constructor dependencies are declared as interfaces but cast to concrete types in init
 * and in the methods, so passing any other implementation throws ClassCastException.
 */
class UnwantedAppUseSurvey(val sessionRepository: SurveyRepository, val remoteConfig: RemoteConfig, val preferences: SharedPreferences, val clockSource: ClockSource, val usageStatsProvider: EventBus, val notificationHelper: NotificationBuilder, val promptHost: PromptHost, val surveyRequirements: MarkerType, @JvmField val job: ProfileAppsController, val launchScope: CoroutineScope, val clock: ExtraMarker, appServices: AppServices, val usageMonitor: Loader, val dispatcher: ErrorHandler, val json: Drawer, val unknownAppUseHandler: SurveyController) : ScreenChangeListener, PromptProvider, ConfigRemovalListener, ProgressListener, BatchObserver {
    /**
     * Package names of the entries in the surveyRequirements app set; only these packages are
     * queried for usage, and an empty set makes maybeShowSurvey return null.
     */
    var monitoredPackages: Set<String> = collectSurveyIds()
    /**
     * Usage, in milliseconds, that an app must exceed to qualify, and also the minimum age of a
     * pending session before register looks for one; it is 10 minutes when the remote value is
     * absent and is reloaded by onConfigChanged.
     */
    var minSessionMillis: Long = remoteConfig.getLong("unwanted_app_use_survey_min_session") ?: 600000L
    /**
     * Elapsed-realtime time of the latest type-2 progress event; onProgress measures idle gaps
     * from it, and register uses it as the session start in the CooldownNone state.
     */
    var lastUsageElapsed: Long = SystemClock.elapsedRealtime()
    /**
     * Holds CooldownPending, CooldownNone or CooldownExpiry; change it through applyState so the
     * prompt entry and the stored expiry follow.
     */
    var surveyState: LazyFactory

    init {
        // Resume a stored cooldown if it has not expired yet.
        val cooldownExpiration = preferences.getLong("dralalio.launcher.key.APP_USE_SURVEY_NEXT_COOLDOWN_EXPIRATION", 0L)
        // The stored expiry is wall-clock time because elapsed realtime restarts at boot; a
        // missing key reads as 0, so this falls through to a pending session that starts now.
        surveyState = if (cooldownExpiration > System.currentTimeMillis()) {
            CooldownExpiry(cooldownExpiration)
        } else {
            CooldownPending(SystemClock.elapsedRealtime())
        }
        (usageStatsProvider as DefaultEventBus).resultHandler.owner.add(this)
        (usageMonitor as UsageLoader).listeners.add(this)
        (surveyRequirements as AppSetMarkerType).addBatchObserver(this)
        remoteConfig.listeners.add(this)
    }

    /**
     * Only APP_USE_SURVEY is accepted; any other event throws IllegalArgumentException before the
     * tip is built.
     */
    override fun resolve(tip: BatchEvent, args: BatchEventArgs): PromptAction {
        if (tip != BatchEvent.APP_USE_SURVEY) {
            throw IllegalArgumentException("Failed requirement.".toString())
        }
        val msg = (args.context as Context).getString(R.string.wi_survey_unwanted_app_use_recent_session_tip_message)
        return args.builder.create(args, title = msg, buttonRes = R.string.button_let_us_know, imageRes = R.drawable.ic_ip_act_survey, onClick = { register() })
    }

    /**
     * Every item must be an AppEntry or the cast throws; duplicate package names collapse into one
     * set entry.
     */
    fun collectSurveyIds(): Set<String> = (surveyRequirements as AppSetMarkerType).usageStatsProvider.items.map { (it as AppEntry).userInfo.packageName }.toSet()

    override fun onUsageStateChanged(usageStats: AppSet, updatedApps: List<*>, removedApps: List<*>, appInfoByUser: List<*>, shouldUseAppEventCache: List<*>, updateAppsAfterIdle: Boolean, updateIconCache: Boolean) {
        // Only a change to the watched app set refreshes the package list; changes to other sets
        // are ignored.
        if (usageStats == (surveyRequirements as AppSetMarkerType).usageStatsProvider) {
            monitoredPackages = collectSurveyIds()
        }
    }

    override fun onPackagesChanged(added: Set<*>, removed: Set<*>, updated: Set<*>) {
    }

    /**
     * Type 1 may start a new session, type 2 records activity time, and any other type throws.
     */
    override fun onProgress(type: Int, currentTimeMillis: Long, elapsedRealtime: Long) {
        val state = surveyState
        when (type) {
            1 -> {
                // A long pause or an expired cooldown starts a new tracked session.
                val shouldExpire = if (state is CooldownPending) {
                    // The idle gap must exceed 10 minutes; with lastUsageElapsed 1,000,000 and
                    // elapsedRealtime 1,700,000 the gap is 700,000 ms, so a new session starts.
                    elapsedRealtime - lastUsageElapsed > 600000L
                } else {
                    // The expiry is compared with wall-clock time because it was stored as
                    // wall-clock; a CooldownNone state never restarts here.
                    state is CooldownExpiry && currentTimeMillis > state.expiresAt
                }
                if (shouldExpire) {
                    // The new session is backdated five minutes: at elapsed 10,000,000 the start
                    // is 9,700,000, so with the default minSessionMillis register can look for a
                    // survey from elapsed 10,300,000.
                    applyState(CooldownPending(elapsedRealtime - 300000L))
                }
            }
            2 -> {
                lastUsageElapsed = elapsedRealtime
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    override fun check(tip: BatchEvent): Boolean {
        if (tip != BatchEvent.APP_USE_SURVEY) {
            throw IllegalArgumentException("Failed requirement.".toString())
        }
        // The tip is offered only in the CooldownNone state.
        return surveyState is CooldownNone
    }

    override fun unregister() {
    }

    /**
     * Each change makes the prompt host re-check this tip; only a CooldownExpiry is written to
     * preferences, and other states leave the stored value in place, which init ignores once it
     * lies in the past.
     */
    fun applyState(state: LazyFactory) {
        surveyState = state
        promptHost.updateEntry(BatchEvent.APP_USE_SURVEY, this)
        when (state) {
            is CooldownPending -> return
            is CooldownNone -> return
            is CooldownExpiry -> {
                val edit = preferences.edit()
                edit.putLong("dralalio.launcher.key.APP_USE_SURVEY_NEXT_COOLDOWN_EXPIRATION", state.expiresAt)
                edit.apply()
                return
            }
        }
    }

    override fun onConfigChanged() {
        minSessionMillis = remoteConfig.getLong("unwanted_app_use_survey_min_session") ?: 600000L
    }

    override fun register() {
        val currentState = surveyState
        // During a CooldownExpiry nothing happens.
        when (currentState) {
            is CooldownPending -> {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // The pending session must be at least minSessionMillis old: a start of 4,400,000
                // with 600,000 qualifies from elapsed 5,000,000; younger sessions do nothing.
                if (currentState.startElapsed + minSessionMillis <= elapsedRealtime) {
                    launchScope.launch {
                        // The session start comes from the state captured before launch, so a
                        // state change while the coroutine runs does not alter the window.
                        val target = maybeShowSurvey(this@UnwantedAppUseSurvey, System.currentTimeMillis(), elapsedRealtime, currentState.startElapsed)
                        if (target != null) {
                            requestSurvey(this@UnwantedAppUseSurvey, target)
                        }
                    }
                }
            }
            is CooldownNone -> {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                launchScope.launch {
                    // In this state lastUsageElapsed serves as the session start, with no
                    // minimum-age check.
                    val target = maybeShowSurvey(this@UnwantedAppUseSurvey, System.currentTimeMillis(), elapsedRealtime, lastUsageElapsed)
                    if (target != null) {
                        requestSurvey(this@UnwantedAppUseSurvey, target)
                    }
                }
            }
            is CooldownExpiry -> Unit
        }
    }

    /**
     * Returns a wall-clock expiry; the defaults are 16 and 32 hours. A negative minimum is clamped
     * to 0, and the maximum is raised to at least minimum + 1 because Random.nextLong needs its
     * exclusive bound above its origin: a configured min of 20 h and max of 10 h always yields 20
     * h.
     */
    fun computeNextCooldown(): Long {
        val minCooldown = remoteConfig.getLong("unwanted_app_use_survey_cooldown_min") ?: 57600000L
        val safeMin = minCooldown.coerceAtLeast(0L)
        val maxCooldown = remoteConfig.getLong("unwanted_app_use_survey_cooldown_max") ?: 115200000L
        val safeMax = maxCooldown.coerceAtLeast(safeMin + 1)
        return System.currentTimeMillis() + Random.nextLong(safeMin, safeMax)
    }

    companion object {
        /**
         * Sums the sessions (DomainEntry) up per package: the first session's start, the last
         * session's stop and the total time used.
         */
        private fun usageByPackage(sessions: List<Any?>): Map<String, AppUsage> =
            sessions.filterIsInstance<DomainEntry>().groupBy { it.packageName }.mapValues { (packageName, entries) ->
                AppUsage(
                    packageName,
                    entries.minOf { it.firstStart },
                    entries.maxOf { it.lastStop },
                    entries.fold(kotlin.time.Duration.ZERO) { total, entry -> total + entry.duration },
                )
            }

        suspend fun maybeShowSurvey(survey: UnwantedAppUseSurvey, now: Long, elapsedRealtime: Long, sessionStartElapsed: Long): SurveyTarget? {
            // Converts the elapsed-realtime start to wall clock: now 1,000,000,000, elapsed
            // 5,000,000 and start 4,400,000 give a window starting at 999,400,000.
            val sessionStart = now - (elapsedRealtime - sessionStartElapsed)
            val packages = survey.monitoredPackages
            if (packages.isEmpty()) {
                return null
            }
            val minSessionDuration = survey.minSessionMillis.toDuration(DurationUnit.MILLISECONDS)
            // Only an UnknownAppUseException is expected here; any other failure makes the cast
            // throw.
            // The recent-usage repository answers the sessions of these packages in the window; they
            // are summed up per app.
            val usage = survey.clockSource.queryItems(DateRange(sessionStart, now), packages).map { usageByPackage(it) }.getOrElse {
                it as UnknownAppUseException
                survey.unknownAppUseHandler.refreshSurvey()
                return null
            }
            // Usage must be strictly longer than the minimum; equal durations do not qualify.
            val appsWithLongSession = usage.values.filter { it.duration > minSessionDuration }
            if (appsWithLongSession.isEmpty()) {
                return null
            }
            // If several apps qualify, the one with the latest lastUsed wins.
            val qualifiedApp = appsWithLongSession.maxBy { it.lastUsed }
            val selectedApp = PackageUser(qualifiedApp.packageName, (survey.clock as FeatureFlags3).myHandle)
            // Resolving runs on the IO dispatcher; a null result means no survey.
            val launcherAppInfo = withContext(Dispatchers.IO) {
                survey.job.resolveApp(selectedApp)
            }
            if (launcherAppInfo != null) {
                val expirationDuration = survey.remoteConfig.getLong("unwanted_app_use_survey_expiration") ?: 1800000L
                // The survey is offered only while the last use lies within the expiration window,
                // which is 30 minutes when the remote value is absent.
                if (now <= qualifiedApp.lastUsed + expirationDuration) {
                    return SurveyTarget(launcherAppInfo, qualifiedApp)
                }
            }
            return null
        }

        suspend fun requestSurvey(survey: UnwantedAppUseSurvey, target: SurveyTarget) {
            val usage: AppUsage = target.usage
            val usageDuration = usage.duration
            val response = SurveyResponse()
            // Example: 2 h 7 m 40 s rounds to 128 minutes; that is at least 2 hours, so mode 2 is
            // used with a unit of 25 m 36 s, giving the ranges 0–25, 25–50, 50–75, 75–100 and
            // 100–128 minutes.
            val roundedDuration = roundTimeBucket(1, usageDuration)
            val roundingMode = if (roundedDuration.toLong(DurationUnit.HOURS) >= 2L) 2 else 1
            val unitDuration = roundedDuration / 5
            // Five answer ranges; the upper bound of the last one is left unrounded.
            val spanList = (0 until 5).map { index ->
                val start = roundTimeBucket(roundingMode, unitDuration * index)
                val end = if (index < 4) {
                    roundTimeBucket(roundingMode, unitDuration * (index + 1))
                } else {
                    unitDuration * (index + 1)
                }
                DurationInterval(Durations.toRaw(start), Durations.toRaw(end))
            }
            // The payload carries the app id, the last use and the unrounded duration in
            // milliseconds.
            val invokePayloadData = survey.json.encodeToString(
                AppOveruseSurveyQuestionReference.serializer(),
                AppOveruseSurveyQuestionReference(usage.appId, usage.lastUsed, usageDuration.inWholeMilliseconds)
            )
            val input = SurveyInput(response, roundedDuration, target, invokePayloadData, spanList)
            // The cooldown is applied only when the sync reports success; on failure the state
            // stays unchanged, so a later register can try again.
            val success = survey.sessionRepository.syncSurvey(false) { input.questions(it) }
            if (success) {
                survey.applyState(CooldownExpiry(survey.computeNextCooldown()))
            }
        }

        // Mode 1 rounds to the nearest minute, mode 2 to the nearest five minutes.
        fun roundTimeBucket(mode: Int, minutes: Duration): Duration = when (mode) {
            1 -> {
                // Example: 7 m 40 s gives 7 minutes and 460 seconds, a remainder of 40, which
                // rounds up to 8 minutes; 7 m 29 s stays at 7.
                val totalMinutes = minutes.toLong(DurationUnit.MINUTES)
                val totalSeconds = minutes.toLong(DurationUnit.SECONDS)
                val secondsRemainder = totalSeconds - (totalMinutes * 60)
                if (secondsRemainder >= 30) {
                    (totalMinutes + 1).toDuration(DurationUnit.MINUTES)
                } else {
                    totalMinutes.toDuration(DurationUnit.MINUTES)
                }
            }
            2 -> {
                // Seconds are dropped before rounding: 13 minutes has remainder 3 and becomes 15,
                // 12 becomes 10, and 2 m 30 s becomes 0.
                val totalMinutes = minutes.toLong(DurationUnit.MINUTES)
                val minuteRemainder = totalMinutes % 5
                val roundedMinutes = if (minuteRemainder >= 3L) totalMinutes + 5 else totalMinutes
                (roundedMinutes - minuteRemainder).toDuration(DurationUnit.MINUTES)
            }
            else -> {
                // Modes other than 1 and 2 throw.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
