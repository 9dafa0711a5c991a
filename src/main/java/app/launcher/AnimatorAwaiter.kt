package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Starts a view or property animation and suspends until it ends or is cancelled. Cancelling the
 * waiting coroutine cancels the animation.
 */
object AnimatorAwaiter {
    suspend fun await(animator: ViewPropertyAnimator) {
        suspendCancellableCoroutine<Unit> { continuation ->
            animator.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animator.setListener(null)
                    if (continuation.isActive) continuation.resume(Unit)
                }

                override fun onAnimationCancel(animation: Animator) {
                    animator.setListener(null)
                    if (continuation.isActive) continuation.resume(Unit)
                }
            })
            continuation.invokeOnCancellation { animator.cancel() }
            animator.start()
        }
    }

    suspend fun awaitEnd(animator: ViewPropertyAnimator) = await(animator)

    suspend fun awaitEnd(animator: Animator) {
        suspendCancellableCoroutine<Unit> { continuation ->
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animation.removeListener(this)
                    if (continuation.isActive) continuation.resume(Unit)
                }
            })
            continuation.invokeOnCancellation { animator.cancel() }
            // An animator its caller already started is only waited for.
            if (!animator.isStarted) animator.start()
        }
    }
}

/** Starts this view animation and suspends until it ends or is cancelled. */
suspend fun ViewPropertyAnimator.awaitEnd() = AnimatorAwaiter.await(this)

/** Starts this animator unless it already runs, and suspends until it ends. */
suspend fun Animator.awaitEnd() = AnimatorAwaiter.awaitEnd(this)

/** Starts the animation and suspends until it ends or is cancelled (DurationLabelAnimator's form). */
suspend fun ViewPropertyAnimator.awaitAnimation() = AnimatorAwaiter.await(this)

/** Starts this animator unless it already runs, and suspends until it ends (the same form for Animator). */
suspend fun Animator.awaitAnimation() = AnimatorAwaiter.awaitEnd(this)
