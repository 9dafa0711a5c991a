package dralalio.launcher.usage.report

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.launcher.ActivityEntity
import app.launcher.JsonRequestConstants
import app.launcher.KoinComponent
import app.launcher.LaunchRecord
import app.launcher.PeriodicUploadContinuation
import app.launcher.Request
import app.launcher.RequestBody.Companion.toRequestBody
import app.launcher.UsageReporter
import app.launcher.WorkScheduler
import app.launcher.applyBaseUrl
import app.launcher.execute
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.HttpUrl
import org.koin.core.component.inject

/**
 * The usage report upload (UsageReporter schedules it daily, ProviderHolder once): while the user
 * is opted in to the wellbeing initiative, the activities and app launches recorded since the
 * last report are sent under the anonymous usage ID (PeriodicUploadContinuation's upload body).
 */
class UsageReportUploadWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {

    // What the upload body reads through this worker, taken from the container when first read.
    internal val featuresChecker: Lazy<UsageReporter> = inject()
    internal val scheduler: Lazy<WorkScheduler> = inject()
    internal val database: Lazy<Database> = inject()

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        PeriodicUploadContinuation(this@UsageReportUploadWorker, 2).invoke(this) as Result
    }

    companion object {
        private const val KEY_NEXT_USAGE_REPORT_TIME = "dralalio.launcher.key.NEXT_USAGE_REPORT_TIME"

        /**
         * Sends the report of [start] (included) to [end] (excluded), made at [now]. False when
         * it did not reach the backend, so the same window is sent again on the retry.
         */
        @JvmStatic
        suspend fun upload(worker: UsageReportUploadWorker, start: Long, end: Long, now: Long): Boolean {
            val reporter = worker.featuresChecker.value
            val dao = worker.database.value.getActivityDao()
            val activities = dao.getActivities(start, end - 1)
            val launches = dao.getRecordsBetween(start, end - 1)

            val report = JsonObject(
                mapOf(
                    "start" to JsonPrimitive(start),
                    "end" to JsonPrimitive(end),
                    "created" to JsonPrimitive(now),
                    "activities" to JsonArray(activities.map { it.toJson() }),
                    "launches" to JsonArray(launches.map { it.toJson() }),
                )
            )

            val usageId = reporter.getUsageOrGenerateNew(Long.MAX_VALUE, reporter.prefs).toString()
            val urlBuilder = HttpUrl.Builder()
            urlBuilder.applyBaseUrl(false)
            urlBuilder.addPathSegment("usage-report")
            urlBuilder.addPathSegment(usageId)
            val request = Request.Builder()
            request.url(urlBuilder.build())
            request.header("X-Niagara-APIToken", reporter.createApiToken(usageId))
            request.method("POST", report.toString().toRequestBody(JsonRequestConstants.JSON_MEDIA_TYPE))

            return try {
                withContext(Dispatchers.IO) {
                    reporter.backendClient.execute(request.build())
                }
                true
            } catch (e: Exception) {
                false
            }
        }

        /** Records that the report of [start] to [end] is done: the next one starts at [end]. */
        @JvmStatic
        fun storeReportRange(worker: UsageReportUploadWorker, start: Long, end: Long) {
            worker.featuresChecker.value.prefs.edit()
                .putLong(KEY_NEXT_USAGE_REPORT_TIME, end)
                .apply()
        }

        private fun ActivityEntity.toJson() = JsonObject(
            mapOf(
                "type" to JsonPrimitive(type),
                "start_time" to JsonPrimitive(startTimeMillis),
                "duration" to JsonPrimitive(durationMillis),
                "time_zone_offset" to JsonPrimitive(timeZoneOffsetMillis),
                "flags" to JsonPrimitive(flags),
            )
        )

        private fun LaunchRecord.toJson() = JsonObject(
            mapOf(
                "date" to JsonPrimitive(date),
                "time_zone_offset" to JsonPrimitive(timeZoneOffset),
                "duration" to JsonPrimitive(duration),
                "flags" to JsonPrimitive(flags),
                "item_id" to JsonPrimitive(itemId.sub),
                "item_type" to JsonPrimitive(itemId.type),
            )
        )
    }
}
