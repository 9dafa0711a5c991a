package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * kotlinx.coroutines' builders and a few checks as these callers call them: launch with Kotlin's
 * default-argument mask (see CoroutineLauncher), withContext from Kotlin (suspending) and from Java
 * (continuation passed in), async outside any scope and runBlocking.
 */
object CoroutineBuilders {

    @JvmStatic
    fun launch(scope: Any?, context: Any?, start: Int, block: Any?, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, start, block, mask)

    @JvmStatic
    fun launchTask(scope: Any?, context: Any?, start: Int, block: Any?, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, start, block, mask)

    @JvmStatic
    fun CoroutineScope(scope: Any?, context: Any?, start: Int, block: Any?, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, start, block, mask)

    /** Runs block in context, suspending the caller until it returns. */
    @JvmStatic
    @JvmName("withContextSuspending")
    suspend fun withContext(context: CoroutineContext, block: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            CoroutineLauncher.withContext(context, block, continuation)
        }

    @JvmStatic
    fun withContext(context: Any?, block: Any?, continuation: Continuation<*>?): Any? =
        CoroutineLauncher.withContext(context, block, continuation)

    @JvmStatic
    fun usageStats(context: Any?, block: Any?, continuation: Continuation<*>?): Any? =
        CoroutineLauncher.withContext(context, block, continuation)

    /** The easter egg's loader touches the button and its views, so it runs on the main thread. */
    @JvmStatic
    suspend fun loadEasterEgg(block: Any?): Boolean =
        withContext(Dispatchers.Main, block) as Boolean

    @JvmStatic
    fun async(context: Any?, block: Any?): Deferred<*> = CoroutineLauncher.async(context, block)

    @JvmStatic
    fun blockOn(context: Any?, block: Any?): Any? = CoroutineLauncher.runBlocking(context, block)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun intercepted(continuation: Continuation<*>): Continuation<Any?> =
        (continuation as Continuation<Any?>).intercepted()

    /** Guava's message for a position index outside 0..size. */
    @JvmStatic
    fun indexErrorMessage(desc: String, index: Int, size: Int): String =
        if (index < 0) "$desc ($index) must not be negative"
        else "$desc ($index) must not be greater than size ($size)"

    @JvmStatic
    fun checkBounds(start: Int, end: Int, size: Int) {
        com.google.common.base.Preconditions.checkPositionIndexes(start, end, size)
    }
}
