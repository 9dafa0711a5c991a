package app.launcher

/**
 * Where the apps similar to a package come from (the similar-apps repository): the category
 * names and similar packages known for it.
 */
interface ScanBackend {
    suspend fun getSimilarApps(packageName: String, includeDerivedFeatures: Boolean): Collection<String>
}
