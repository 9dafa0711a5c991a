package dralalio.launcher.util

/**
 * Saving files to shared storage (the work itself is app.launcher.TextUtils2.saveFile); holds the
 * error a failed save throws.
 */
object FileSaver {
    /** A file could not be written to, or found again in, shared storage. */
    class FileSaveException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
}
