package app.launcher

import kotlin.Result

/**
 * Where AppCategoryDatabaseProvider gets a version of the category database from
 * (CategoryDatabaseCache): whether that version is already on the device, and the parsed
 * database itself, read from the cache or downloaded.
 */
interface CategoryDatabaseRetriever {
    suspend fun locateVersion(version: CategoryVersion): CacheLocation

    suspend fun fetchDatabase(version: CategoryVersion): Result<AppCategoryLookup>
}
