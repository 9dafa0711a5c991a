package app.launcher

/**
 * The unique WorkManager work names the app schedules under; owner is the name given to
 * WorkManager, so one name never holds two chains.
 */
enum class ReportType(val owner: String) {
    USAGE_REPORT_UPLOAD_PERIODICALLY("usage_report_upload_periodically"),
    USAGE_REPORT_UPLOAD_ONE_TIME("usage_report_upload_one_time"),
    ICON_UPLOAD_ONE_TIME("icon_upload_one_time"),
    RETENTION_EVENTS("retention_events"),
}
