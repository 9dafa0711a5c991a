/*
 * Serves parsed category databases from a local store when a readable copy exists, and otherwise
 * downloads and parses them. A successful download is written to the store in the background, and
 * then older versions are deleted; the caller does not wait for either step. A cached copy that
 * fails to parse falls through to a download, while a download that fails to parse becomes a
 * retrieval failure.
 */
package app.launcher

import kotlin.Result
import app.launcher.CategoryDatabaseDownloader as RemoteDatabaseSource

import dralalio.launcher.categorization.database.BinaryAppCategoryDatabaseException
import dralalio.launcher.categorization.source.CategoryDatabaseRetrievalException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoryDatabaseCache(
    private val remoteSource: RemoteDatabaseSource,
    internal val source: LocalStore
) : CategoryDatabaseRetriever {
    // Background scope for storing downloaded databases and removing outdated versions
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Reports LOCAL only if the store lists this version; it does not check that the cached bytes
     * parse.
     */
    override suspend fun locateVersion(version: CategoryVersion): CacheLocation {
        val cached = source.loadVersions()
        return if (version in cached) {
            CacheLocation.LOCAL
        } else {
            CacheLocation.REMOTE
        }
    }

    override suspend fun fetchDatabase(version: CategoryVersion): Result<AppCategoryLookup> {
        // Try cache first
        source.readCached(version)?.let { buffer ->
            CategoryDatabaseLogger.log("Cache hit for version: $version")
            val cachedResult = resultFromRaw<AppCategoryLookup>(BinaryDatabaseReader(buffer).parse())
            cachedResult.exceptionOrNull()?.let { exception ->
                AppLog.error(exception as BinaryAppCategoryDatabaseException, "Failed to parse cached database")
            }
            // A cached copy that fails to parse is logged and then ignored, so execution continues
            // to the download.
            if (cachedResult.isSuccess) return cachedResult
        }

        CategoryDatabaseLogger.log("Cache miss for version: $version")
        val buffer = remoteSource.download(version).getOrElse {
            return Result.failure(it as CategoryDatabaseRetrievalException)
        }

        val parsed = resultFromRaw<AppCategoryLookup>(BinaryDatabaseReader(buffer).parse())
            .onSuccess {
                // Storing and cleanup run on the IO scope without being awaited, so their errors
                // never reach this result.
                scope.launch {
                    source.storeVersion(version, buffer)
                    cleanupOldVersions(version)
                }
            }
        // A success is returned unchanged, and a parse failure is wrapped with code 1.
        val failure = parsed.exceptionOrNull() ?: return parsed
        return Result.failure(
            CategoryDatabaseRetrievalException(1, failure as BinaryAppCategoryDatabaseException)
        )
    }

    internal suspend fun cleanupOldVersions(currentVersion: CategoryVersion) {
        CategoryDatabaseLogger.log("Cleaning up old versions after arrival of version $currentVersion...")
        val cached = source.loadVersions()
        // Only strictly older versions are removed: with 3, 5 and 7 cached and current 5, only 3
        // is deleted and 7 stays.
        for (version in cached.filter { it.version < currentVersion.version }) {
            CategoryDatabaseLogger.log("Cleaning up old version: $version")
            source.deleteVersion(version)
        }
        CategoryDatabaseLogger.log("Cleanup complete.")
    }
}
