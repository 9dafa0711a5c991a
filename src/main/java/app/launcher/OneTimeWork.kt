package app.launcher

import kotlin.Result

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import dralalio.launcher.usage.report.UsageReportUploadWorker

/**
 * Enqueues the one-time run of the work [type] names, under that unique name (a run still
 * pending is replaced), once [constraints] hold: the usage report upload for
 * USAGE_REPORT_UPLOAD_ONE_TIME.
 */
internal suspend fun enqueueWork(
    scheduler: WorkScheduler,
    type: ReportType,
    constraints: Constraints
): Result<Unit> {
    val worker = when (type) {
        ReportType.USAGE_REPORT_UPLOAD_ONE_TIME -> UsageReportUploadWorker::class.java
        else -> throw IllegalArgumentException("No one-time work for $type")
    }
    val request = OneTimeWorkRequest.Builder(worker)
        .setConstraints(constraints)
        .build()
    return scheduler.enqueueUniqueOneTimeWork(type, request, ExistingWorkPolicy.REPLACE)
}
