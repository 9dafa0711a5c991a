package dralalio.launcher.play_store

/** The stored install referrer details could not be read. */
class ReferrerException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
