package app.launcher

import dralalio.launcher.categorization.AppCategoryDatabaseProvider
import dralalio.launcher.categorization.CategoryFunction

/**
 * The category the category database stores for [packageName], as its id (the AppCategory
 * ordinal; 0 = UNKNOWN, none), for SimilarAppsRepository's server-category list
 * (StringUtils.collectIds turns it into the category's label). Null when the database can't be
 * opened.
 */
suspend fun CategoryFunction.findSimilarAppIds(packageName: String): Long? =
    (this as AppCategoryDatabaseProvider).resolveDatabase(AccessMode.IMMEDIATELY_AND_START_DOWNLOAD) {
        kotlin.Result.success(it.lookup(packageName)?.ordinal?.toLong())
    }.getOrNull()
