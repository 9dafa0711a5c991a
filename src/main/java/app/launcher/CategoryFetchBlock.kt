package app.launcher

import dralalio.launcher.categorization.AppCategoryDatabaseProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine that runs one of FetchSuspendTask's steps on the category database provider:
 * kind 0 opens the database (fetching allowed), any other kind prepares it with backoff (the
 * start-up fetch AppInitializer launches). The completion argument is unused (always null).
 */
class CategoryFetchBlock(
    private val provider: AppCategoryDatabaseProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val task = FetchSuspendTask(provider)
        if (kind == 0) task.openDatabase() else task.prepareDatabase()
    }
}
