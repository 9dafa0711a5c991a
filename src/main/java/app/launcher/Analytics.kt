/*
 * Keeps a per-install usage ID in SharedPreferences and ties it to the wellbeing opt-in.
 * setWellbeingOptIn writes the opt-in preference, and the change listener registered at
 * construction reacts to that write. On opt-in it records the next report time; on opt-out it
 * replaces the usage ID. In both cases it sends a takeout request for the current ID.
 * sendUsageRequest builds the request URL from the ID and signs it with a SHA-256 token of the
 * same ID. The daily upload job is scheduled separately and is gated by
 * isUsageReportUploadAllowed.
 */
package app.launcher

import app.launcher.RemoteSettings as RemoteConfig

import android.content.SharedPreferences
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import dralalio.launcher.usage.report.UsageReportUploadWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import app.launcher.Request
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import app.launcher.ApiClient as BackendClient
import app.launcher.ArcadeSettings as ConsentManager

class UsageReporter(
    val analytics: AnalyticsController,
    val prefs: SharedPreferences,
    val remoteConfig: RemoteConfig,
    val backendClient: BackendClient,
    val dispatchers: ErrorHandler,
    val tracker: Tracker,
    internal val workScheduler: WorkScheduler,
    val scope: CoroutineScope,
    val consentManager: ConsentManager): SharedPreferences.OnSharedPreferenceChangeListener,
    MaintenanceDelayer, UsageAccessChecker {

    init {
        // Registering here means every write to the opt-in key, from any writer of these prefs,
        // reaches onSharedPreferenceChanged.
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    companion object {

        private const val KEY_USAGE_ID = "dralalio.launcher.key.USAGE_ID"
        private const val KEY_USAGE_ID_GENERATION_TIME = "dralalio.launcher.key.USAGE_ID_GENERATION_TIME"
        private const val KEY_NEXT_USAGE_REPORT_TIME = "dralalio.launcher.key.NEXT_USAGE_REPORT_TIME"
        private const val KEY_SLEEP_SURVEY_ENABLED = "dralalio.launcher.key.SLEEP_SURVEY_ENABLED"
        private const val KEY_WELLBEING_INITIATIVE_OPT_IN_VERSION =
            "dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION"
        private const val KEY_WELLBEING_INITIATIVE_JOIN_PROMPT_DISMISSED_TIMESTAMP =
            "dralalio.launcher.key.WELLBEING_INITIATIVE_JOIN_PROMPT_DISMISSED_TIMESTAMP"

        /**
         * Also the default when the key is absent, so a fresh install reads as opted out.
         */
        private const val WELLBEING_INITIATIVE_OPTED_OUT = 0
    }

    suspend fun sendUsageRequest(): Any? {
        // With Long.MAX_VALUE as maxAge, any non-negative age passes, so the stored ID is reused.
        // A new one is made only if the ID is missing or malformed, or its generation time lies in
        // the future.
        val usageId = getUsageOrGenerateNew(Long.MAX_VALUE, prefs).toString()

        val apiToken = withContext(Dispatchers.Default) {
            createApiToken(usageId)
        }

        // Gives the path request-takeout/<usageId> on whatever base applyBaseUrl(false) sets.
        val urlBuilder = HttpUrl.Builder()
        urlBuilder.applyBaseUrl(false)
        urlBuilder.addPathSegment("request-takeout")
        urlBuilder.addPathSegment(usageId)
        val url = urlBuilder.build()

        val request = Request.Builder()
            .url(url)
            .header("X-Niagara-APIToken", apiToken.toString())
            .build()

        return withContext(Dispatchers.IO) {
            backendClient.execute(request)
        }
    }

    suspend fun scheduleUsageReportUpload() {
        // The delay falls between 12 hours (inclusive) and 36 hours (exclusive), so the first
        // upload time varies from install to install.
        val initialDelay = Random.nextLong(
                12 * 60 * 60 * 1000L, // 12 hours in milliseconds
                36 * 60 * 60 * 1000L) // 36 hours in milliseconds

        require(initialDelay >= 0)

        // Runs once a day; a failed run retries with exponential backoff starting at one hour.
        val work = PeriodicWorkRequest.Builder(UsageReportUploadWorker::class.java, 1, TimeUnit.DAYS)
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                .setInputData(Data.EMPTY)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.HOURS)
                .build()

        // UPDATE keeps a single job under this unique name, so repeated calls change the existing
        // job instead of adding another.
        workScheduler.enqueueUniquePeriodicWork(ReportType.USAGE_REPORT_UPLOAD_PERIODICALLY,
            work,
            ExistingPeriodicWorkPolicy.UPDATE)
    }

    fun isSleepSurveyEnabled(): Boolean {
        // The survey flag defaults to true, but it only counts while the user is opted in.
        return isWellbeingOptedIn() && prefs.getBoolean(KEY_SLEEP_SURVEY_ENABLED, true)
    }

    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {

        // Changes to any other key are ignored.
        if (key == KEY_WELLBEING_INITIATIVE_OPT_IN_VERSION) {

            val isOptedIn = isWellbeingOptedIn()
            val scope = scope
            val analytics = analytics

            if (isOptedIn) {
                this.prefs.edit().putLong(KEY_NEXT_USAGE_REPORT_TIME, System.currentTimeMillis()).apply()
                // Fire-and-forget; the listener returns before the request finishes.
                scope.launch {
                    sendUsageRequest()
                }
                analytics.logEvent("usage_analytics_enabled")
            } else {
                // Ensures an ID exists before the undispatched request reads it; the returned
                // value is not needed here.
                getUsageOrGenerateNew(
                    Long.MAX_VALUE,
                    prefs
                )

                analytics.logEvent("usage_analytics_disabled")
                // Started undispatched, so the takeout request reads the ID used while opted in
                // before that ID is replaced below.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    sendUsageRequest()
                }
                // Generate a new usage ID
                generateNewUsageId(prefs)
            }
            return
        }
    }

    suspend fun isUsageReportUploadAllowed(): Boolean {

        // Only an explicit true from the remote flag passes. If any check fails, the
        // default-launcher state is never queried.
        if (!isWellbeingOptedIn() ||
            !analytics.isLoggingAllowed() ||
            remoteConfig.getBoolean("allow_usage_report_upload") != true) {
            return false
        }

        // The final answer comes from updateDefaultState(false). consentManager must be a
        // DefaultLauncherManager, or this cast throws.
        return (consentManager as DefaultLauncherManager).updateDefaultState(false)
    }

    override fun isWellbeingOptedIn(): Boolean {
        // Any stored version other than the current one, including a value written under a
        // different current version, reads as opted out.
        return prefs.getInt(KEY_WELLBEING_INITIATIVE_OPT_IN_VERSION, WELLBEING_INITIATIVE_OPTED_OUT) ==
            WellbeingInitiative.WELLBEING_INITIATIVE_CURRENT_OPT_IN
    }

    fun setWellbeingOptIn(optIn: Boolean) {
        val prefWellbeingOptInVersion = if (optIn) WellbeingInitiative.WELLBEING_INITIATIVE_CURRENT_OPT_IN else WELLBEING_INITIATIVE_OPTED_OUT
        val joinPromptDismissedTimestamp = System.currentTimeMillis()

        val editor = prefs.edit()
            .putInt(KEY_WELLBEING_INITIATIVE_OPT_IN_VERSION, prefWellbeingOptInVersion)

        // The dismissal time is recorded only on opt-out.
        if (!optIn) {
            editor.putLong(KEY_WELLBEING_INITIATIVE_JOIN_PROMPT_DISMISSED_TIMESTAMP,
                    joinPromptDismissedTimestamp)
        }

        // The listener reacts to this write, so opting in or out also triggers the takeout
        // request.
        editor.apply()
    }

    // Returns the stored usage ID if it is valid and not older than maxAge, otherwise stores a new one
    internal fun getUsageOrGenerateNew(maxAge: Long, prefs: SharedPreferences): UUID {
        val usageId = prefs.getString(KEY_USAGE_ID, null)
        if (usageId != null) {
            // A missing generation time defaults to 0, making the age equal to the current epoch
            // time. Example: if the ID was made 1000 ms ago and maxAge is 500, the age falls
            // outside 0..500 and a new ID is generated.
            val age = System.currentTimeMillis() - prefs.getLong(KEY_USAGE_ID_GENERATION_TIME, 0L)
            if (age in 0L..maxAge) {
                try {
                    return UUID.fromString(usageId)
                } catch (e: IllegalArgumentException) {
                    // Malformed usage ID, a new one is generated below
                }
            }
        }
        return generateNewUsageId(prefs)
    }

    // The takeout request's token: the SHA-256 digest of the usage ID, hex encoded, so only a
    // holder of the ID can present it.
    internal fun createApiToken(usageId: String): String {
        // Kotlin's toByteArray encodes the string as UTF-8.
        val digest = java.security.MessageDigest.getInstance("SHA-256").digest(usageId.toByteArray())
        // Each byte becomes two lowercase hex characters, so the 32-byte digest yields 64
        // characters.
        return digest.joinToString("") { "%02x".format(it) }
    }

    private fun generateNewUsageId(prefs: SharedPreferences): UUID {
        val uuid = UUID.randomUUID()
        val generationTime = System.currentTimeMillis()
        // The ID and its generation time go into one editor, so they are applied together.
        val editor = prefs.edit()
        editor.putString(KEY_USAGE_ID, uuid.toString())
        editor.putLong(KEY_USAGE_ID_GENERATION_TIME, generationTime)
        editor.apply()
        return uuid
    }
}
