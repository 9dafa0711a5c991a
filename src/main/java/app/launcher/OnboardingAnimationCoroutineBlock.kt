package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The first-start dialog's coroutine bodies as one launchable block; kind picks the step, in the
 * order OnboardingAnimationCoroutine.kt declares them: 0 is the entrance (the dialog's init launches
 * it: it fades the background in and shows the content) with the video's state observed beside it,
 * 1 starts loading, 2 runs the exit animation, 3 shows the terms, 4 shows the recommended apps.
 */
class OnboardingAnimationCoroutine(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val dialog: FirstStartDialog,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    private val body: suspend CoroutineScope.() -> Unit = { runStep(this) }

    suspend fun runStep(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                scope.launch { dialog.observeState() }
                FirstStartDialog.runEntranceAnimation(dialog)
            }
            1 -> dialog.startLoading()
            2 -> dialog.runOnboardingAnimation()
            3 -> dialog.showTerms()
            else -> dialog.showRecommendedApps()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
}
