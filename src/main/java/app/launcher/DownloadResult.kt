package app.launcher

/** A database download's outcome, under the name these callers use. */
typealias DownloadResult = DownloadStatus
