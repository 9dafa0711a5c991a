package app.launcher

import dralalio.launcher.categorization.AppCategoryDatabaseProvider
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine CategoryVersionListener launches on each provider when the category database
 * version changes: prepares that provider's database of [version] (LauncherSuspendTask's step).
 */
class CategoryVersionLoadBlock(
    private val provider: AppCategoryDatabaseProvider,
    private val version: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LauncherSuspendTask(version).runCategoryDatabaseLoad(provider)
    }
}
