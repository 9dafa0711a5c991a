/*
 * Wraps a target lambda in one of several resumable adapters, chosen by variant. Variants 0 and 1
 * call a one-argument target with this continuation. Variant 2 accepts only a successful
 * NetworkResponse before passing it on. Variant 3 passes a MutablePreferences store to the target
 * and freezes the store it returns. Any other variant hands the target a mutable copy of a
 * preferences store and yields that copy. invoke copies the instance through create, sets value to
 * the input and steps it with Unit; label 1 marks a resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
// The completion is any continuation (ContinuationHandle), not the ScopeHolder step of that name;
// the store is DataStore's MutablePreferences.
import app.launcher.ContinuationHandle as CoroutineContinuation
import androidx.datastore.preferences.core.MutablePreferences as AccessCountStore

import coil3.network.HttpException
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

class FetchResultCoroutine : BaseSuspendLambda, BinaryFunction, SuspendFunction {

    var label: Int = 0
    /**
     * Holds the input set by create; variant 2 clears it after use, and the copy variant replaces
     * it with the copy.
     */
    var value: Any? = null
    val variant: Int
    val target: CoroutineLambda

    constructor(target: BinaryFunction, completion: CoroutineContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.target = target as CoroutineLambda
    }

    constructor(completion: CoroutineContinuation?, target: UnaryFunction, variant: Int) : super(2, completion) {
        this.variant = variant
        this.target = target as CoroutineLambda
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = invokeSuspend(result.raw())

    @JvmName("invokeStep")
    fun invokeSuspend(result: Any?): Any? {
        // Only labels 0 and 1 are valid; this check runs before any variant branch.
        if (label != 0 && label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ResultUtils.throwOnFailure(result)
        return when (variant) {
            0, 1 -> {
                if (label == 0) {
                    label = 1
                    (target as UnaryFunction).invoke(this)
                } else {
                    result
                }
            }
            2 -> {
                if (label == 0) {
                    val response = value as coil3.network.NetworkResponse
                    val status = response.code
                    // Only 2xx responses and 304 Not Modified are accepted
                    if ((200 > status || status >= 300) && status != 304) {
                        // For example, 204 and 304 pass, while 199 or 404 end the step here with
                        // the response attached to the exception.
                        throw HttpException(response)
                    }
                    // value is cleared before the target runs, so this instance no longer holds
                    // the response.
                    value = null
                    label = 1
                    (target as BinaryFunction).invoke(response, this)
                } else {
                    result
                }
            }
            3 -> {
                val outcome = if (label == 0) {
                    val box = value as AccessCountStore?
                    label = 1
                    val next = (target as BinaryFunction).invoke(box, this)
                    // Unlike variants 0 to 2, the result is checked here, because freezing must
                    // wait for the target's finished store.
                    if (next === COROUTINE_SUSPENDED) {
                        return next
                    }
                    next
                } else {
                    result
                }
                val parsed = outcome as AccessCountStore
                // Mark the returned store as frozen
                val guard = parsed
                guard.freeze()
                parsed
            }
            else -> {
                if (label == 0) {
                    // Hand a mutable copy of the current entries to the target
                    val prefs = value as AccessCountStore
                    val snapshot = prefs.asMap()
                    val mutable = LinkedHashMap(snapshot)
                    val copy = AccessCountStore(mutable, false)
                    value = copy
                    label = 1
                    val next = (target as BinaryFunction).invoke(copy, this)
                    // If the target suspends, the marker is returned; on resume the copy held in
                    // value is returned, and the resumed result is ignored.
                    if (next === SuspendState.COROUTINE_SUSPENDED) next else copy
                } else {
                    value
                }
            }
        }
    }

    override fun invoke(input: Any?, completion: Any?): Any? {
        return (create(completion as CoroutineContinuation?, input) as FetchResultCoroutine)
            .invokeSuspend(Unit)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        // Any variant above 3 becomes 4, which invokeSuspend handles in its else branch.
        val next = when (variant) {
            0, 1 -> FetchResultCoroutine(completion, target as UnaryFunction, variant)
            2, 3 -> FetchResultCoroutine(target as BinaryFunction, completion, variant)
            else -> FetchResultCoroutine(target as BinaryFunction, completion, 4)
        }
        // value carries the invoke input into the new instance's first step.
        next.value = value
        return next
    }

}
