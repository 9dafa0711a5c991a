/*
 * Two suspend helpers on a UsageReporter: one schedules its usage report upload, the other cancels
 * both named upload works through its scheduler.
 */
package app.launcher

internal suspend fun uploadLambda0(handler: UsageReporter) {
    handler.scheduleUsageReportUpload()
}

internal suspend fun uploadLambda1(handler: UsageReporter) {
    val scheduler = handler.workScheduler

    scheduler.cancelWorkByName(ReportType.ICON_UPLOAD_ONE_TIME)
    scheduler.cancelWorkByName(ReportType.USAGE_REPORT_UPLOAD_PERIODICALLY)
}
