package app.launcher

/** A database download's outcome: another name for DownloadStatus. */
typealias DownloadResult = DownloadStatus
