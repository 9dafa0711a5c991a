/*
 * Runs as a two-argument suspend lambda in one of three modes chosen by variant. Modes 0 and 1
 * build filtered lists from the launcher model's active items and shortcuts. Mode 2 drives a
 * purchase verification retry loop. invoke builds a fresh instance through create, which copies
 * the constructor fields and, in mode 2, stores the first argument as the scope, then runs
 * invokeSuspend once. In mode 2 the loop moves the verifier through the verifying, waiting and
 * final states, grows the shared Backoff delay between attempts and counts flags 6 failures on the
 * CalendarController's owner field.
 */
package app.launcher

import app.launcher.Lifecycle as ApiClient2
import dralalio.launcher.util.exception.PvException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class VerificationRetryCoroutine : BaseSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed per instance: 0 and 1 select the list builders, and any other value selects the retry
     * loop.
     */
    val variant: Int
    var verifier: Any? = null
    var backoff: Any? = null
    var calendar: Any? = null
    var items: Any? = null
    var callback: Any? = null
    var scope: Any? = null
    /**
     * Is 0 on first entry and 1 once the retry loop has been started, so a later resumption only
     * rethrows a failure or returns Unit.
     */
    var label: Int = 0

    constructor(state: BillingVerifier, backoff: Backoff, calendar: CalendarController,
                list: ArrayList<Any?>, completion: Continuation<Unit>?) : super(2, completion) {
        // This constructor always selects the retry loop. The other constructor leaves verifier,
        // backoff, calendar and items null, so the casts in create's else branch need a non-null
        // value in each of them.
        variant = 2
        verifier = state
        this.backoff = backoff
        this.calendar = calendar
        items = list
    }

    constructor(callback: IconPackAppsSource, completion: Continuation<Unit>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.callback = callback
    }

    override fun create(completion: Continuation<*>?, result: Any?): Continuation<Unit> {
        return when (variant) {
            0 -> VerificationRetryCoroutine(callback as IconPackAppsSource,
                completion as Continuation<Unit>?, 0)
            1 -> VerificationRetryCoroutine(callback as IconPackAppsSource,
                completion as Continuation<Unit>?, 1)
            else -> {
                val routine = VerificationRetryCoroutine(verifier as BillingVerifier,
                    backoff as Backoff, calendar as CalendarController, items as ArrayList<Any?>,
                    completion as Continuation<Unit>?)
                // The scope arrives as the lambda's receiver argument and is checked for activity
                // before the final state is written.
                routine.scope = result
                routine
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is the receiver scope and p2 the caller's continuation, and the step starts with Unit
        // because nothing has been resumed yet.
        return (create(p2 as Continuation<*>?, p1 as CoroutineScope?) as VerificationRetryCoroutine).invokeSuspend(Unit)
    }

    /**
     * Unwraps the Result so both entry points share one step function.
     */
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = invokeSuspend(result.raw())

    @JvmName("invokeStep")
    fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val owner = callback as IconPackAppsSource
                val destination = ArrayList<Any?>()
                for (element in (owner.model as LauncherModel).getActiveItems()) {
                    val info = element as CategoryItem
                    // Keeps child items (non-null parentId) and top-level items whose icon source
                    // is anything but INDIVIDUAL, then appends the shortcuts unfiltered.
                    if (info.parentId != null || IconPackAppsSource.resolveIcon(owner, info) != IconResolver2.IconSource.INDIVIDUAL) destination.add(element)
                }
                destination.addAll((owner.model as LauncherModel).getShortcuts())
                return destination
            }
            1 -> {
                val owner = callback as IconPackAppsSource
                val destination = ArrayList<Any?>()
                for (element in (owner.model as LauncherModel).getActiveItems()) {
                    val info = element as CategoryItem
                    // Keeps only top-level items whose icon source is FALLBACK, and below keeps
                    // only the shortcuts whose hasTimestamp is false.
                    if (info.parentId == null && IconPackAppsSource.resolveIcon(owner, info) == IconResolver2.IconSource.FALLBACK) destination.add(element)
                }
                for (element in (owner.model as LauncherModel).getShortcuts()) {
                    if (!(element as AppEntry).hasTimestamp) destination.add(element)
                }
                return destination
            }
            else -> {
                // Resumed after the retry loop below suspended and then finished (or failed).
                if (label != 0) {
                    ResultUtils.throwOnFailure(result)
                    return Unit
                }
                // The retry loop suspends (delays, the attempts on IO, the wait for the server), so
                // it runs as a suspend block resuming this coroutine.
                val retryLoop: suspend () -> Unit = {
                val verifying = VerificationState.VERIFYING
                val retryBackoff = backoff as Backoff
                val state = verifier as BillingVerifier
                val coroutineScope = scope as CoroutineScope?
                var failure: PvException? = null
                var attemptNo = 0
                state.setState(verifying)
                while (attemptNo < 4) {
                    // The first wait uses whatever delay the Backoff already holds, and the loop
                    // makes at most four attempts (attemptNo 0 to 3).
                    delay(retryBackoff.delay)
                    // Holds the failure of the attempt before this one, which a repeated flags 6
                    // failure reports instead of its own.
                    val previous = failure
                    try {
                        AppLog.info("Start verification (attempt #" + attemptNo + ")")
                        withContext(Dispatchers.IO) { PurchaseOrderingCoroutine(state, items as ArrayList<Purchase2>).run() }
                        // A null failure is what makes the final state VerificationSuccess.
                        failure = null
                        break
                    } catch (error: PvException) {
                        failure = error
                        AppLog.warn("Verification failed: " + failure)
                        // flags 6: Play's purchase cache does not (yet) hold the purchase; Play needs time to sync.
                        if (failure!!.flags == 6) {
                            if (retryBackoff.delay < 6000L) {
                                retryBackoff.delay = 6000L
                            }
                            // The counter sits on the passed CalendarController and is not reset
                            // here, so counts carried in from earlier runs also count toward the
                            // limit of 2.
                            val count = ++(calendar as CalendarController).owner
                            // Gives up here and reports the previous attempt's outcome
                            if (count >= 2) {
                                failure = previous
                                break
                            }
                        } else if (retryBackoff.delay <= 1000L) {
                            retryBackoff.delay = 1000L
                        }
                        // Doubling follows both branches. An ordinary failure at 500 ms is lifted
                        // to 1000 and doubled to 2000, and the next one doubles 2000 to 4000. A
                        // flags 6 failure at 2000 is raised to 6000 and then doubled to 12000.
                        retryBackoff.delay *= 2L
                        // flags 0: the server was not reached (no connection).
                        if (failure!!.flags == 0) {
                            state.setState(VerificationState.WaitingForInternetConnection)
                            val retry = state.dispatcher
                            (retry as ApiClient2).retryWithBackoff()
                            state.setState(verifying)
                        } else {
                            ErrorLogger.logError(failure)
                        }
                    }
                    attemptNo++
                }
                val active = CachePolicy.isActive(coroutineScope)
                if (active) {
                    AppLog.info("finishing verification: verificationSuccessful=" + (failure == null))
                    state.setState(if (failure != null) VerificationState.VerificationFailure(failure) else VerificationState.VerificationSuccess)
                    state.verificationJob = null
                }
                }
                // Set before starting, so that when the block resumes this continuation,
                // invokeSuspend takes the label != 0 path instead of running the loop again.
                label = 1
                // If the block did not suspend, it has already finished, so Unit is returned
                // directly.
                if (retryLoop.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
        }
    }
}
