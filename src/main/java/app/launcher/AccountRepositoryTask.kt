package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * The e-mail linker's tasks, launched on its scope (ActionRouter kind 6: the "link e-mail" tip's
 * button): kind 0 adds an address ([linkEmail]), any other kind confirms one ([confirmEmailLink]).
 */
class AccountRepositoryTask(
    private val linker: EmailLinker,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> linker.linkEmail()
            else -> linker.confirmEmailLink()
        }
    }
}
