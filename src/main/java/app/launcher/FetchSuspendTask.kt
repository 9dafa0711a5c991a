/*
 * Wraps a category database provider in two suspend calls: one opens the database with fetching
 * allowed, the other prepares it with backoff.
 */
package app.launcher

import dralalio.launcher.categorization.AppCategoryDatabaseProvider
import app.launcher.AccessMode as FetchMode

internal class FetchSuspendTask(
    private val databaseProvider: AppCategoryDatabaseProvider
) {
    suspend fun openDatabase() {
        databaseProvider.openDatabase(FetchMode.ALLOW_FETCHING)
    }

    suspend fun prepareDatabase() {
        databaseProvider.prepareDatabaseWithBackoff()
    }
}
