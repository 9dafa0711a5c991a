package app.launcher

import kotlinx.coroutines.CoroutineScope as pxGn55gWmvodnAsIXJ

/**
 * Coroutine body bound to an [Onboarding]; [caseId] selects which of its suspend calls is made.
 */
class OnboardingSuspendLambda(
    private val owner: Onboarding,
    private val caseId: Int
) : suspend (pxGn55gWmvodnAsIXJ) -> Unit {

    override suspend fun invoke(scope: pxGn55gWmvodnAsIXJ) {
        // Cases 0 and 1 both call loader.load(); every other caseId calls reload().
        when (caseId) {
            0 -> owner.loader.load()
            1 -> owner.loader.load()
            else -> owner.reload()
        }
    }
}
