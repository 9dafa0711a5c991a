package app.launcher

/** The upload workers' scheduler: the launcher's WorkScheduler. */
internal typealias ReportScheduler = WorkScheduler
