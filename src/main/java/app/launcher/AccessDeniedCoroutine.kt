/*
 * Runs one of two suspending calls for the access-denied screen as a resumable state machine.
 * invoke builds a fresh instance through create, keeping the same activity and action, and starts
 * it with Unit. Each pass first rethrows any failure carried by the result. The first pass gets
 * the target, sets label to 1 and makes the call. If the callee suspends, the marker is returned;
 * otherwise the body finishes with Unit.
 */
package app.launcher

import dralalio.launcher.ui.AccessDeniedActivity
import org.koin.android.ext.android.getKoin
// The completion is any continuation (ContinuationHandle), not the CoroutineFrame of that name.
import app.launcher.ContinuationHandle as SuspendContinuation

/**
 * Suspend lambdas started by [AccessDeniedActivity]. [action] selects the body:
 * 0 calls [EmailLinker.verifyEmailAvailable] on the repository from the activity's Koin (the
 * AccountRepository key is the EmailLinker),
 * any other value refreshes the account manager of [AccessDeniedActivity.lazyViewModel].
 */
class AccessDeniedCoroutine(
    @JvmField val activity: AccessDeniedActivity,
    continuation: SuspendContinuation?,
    @JvmField val action: Int
) : BaseSuspendLambda(2, continuation), BinaryFunction {

    /** Resume point of the state machine: 0 before the suspending call, 1 after it. */
    @JvmField
    var label: Int = 0

    /**
     * Unwraps the Result and hands the raw value to the overload below, so both entry points run
     * the same steps.
     */
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = invokeSuspend(result.raw())

    @JvmName("invokeStep")
    fun invokeSuspend(result: Any?): Any? {
        return when (action) {
            0 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val repository = activity.getKoin()
                            .get<AccountRepository>(AccountRepository::class, null, null)
                        // Label is set before the call because the callee may resume this same
                        // object later. Resuming then enters branch 1, which only rethrows a
                        // failure and yields Unit.
                        label = 1
                        val outcome = (repository as EmailLinker).verifyEmailAvailable(this)
                        // Checks identity against the marker, so only a real suspension returns
                        // early.
                        if (outcome === CoroutineMarkers.COROUTINE_SUSPENDED) {
                            return CoroutineMarkers.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // The lazy's value is created on first access and must be an
                        // AccountManager, or the cast throws.
                        val controller = (activity.lazyViewModel as kotlin.Lazy<*>).value as dralalio.launcher.niagarald.AccountManager
                        label = 1
                        val outcome = controller.refresh(this)
                        if (outcome === CoroutineMarkers.COROUTINE_SUSPENDED) {
                            return CoroutineMarkers.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }

    /**
     * The scope is cast and passed to create, but create ignores it.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val coroutineScope = scope as kotlinx.coroutines.CoroutineScope
        val completion = continuation as SuspendContinuation
        return when (action) {
            0 -> (create(completion, coroutineScope) as AccessDeniedCoroutine).invokeSuspend(Unit)
            else -> (create(completion, coroutineScope) as AccessDeniedCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * Any action other than 0 becomes 1. For example, action 5 gives a new instance with action 1,
     * which still takes the refresh branch.
     */
    override fun create(continuation: SuspendContinuation?, value: Any?): SuspendContinuation {
        return when (action) {
            0 -> AccessDeniedCoroutine(activity, continuation, 0)
            else -> AccessDeniedCoroutine(activity, continuation, 1)
        }
    }
}
