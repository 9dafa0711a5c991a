package app.launcher

/**
 * Where a version of the category database is found: already on the device, or to be fetched.
 */
enum class CacheLocation {
    LOCAL,
    REMOTE
}
