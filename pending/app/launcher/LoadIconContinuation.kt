/*
 * Loads a card's icon as a hand-built state machine for a two-argument suspend lambda. On the
 * first step, unless bypassCache is set, it reads stored bytes from the Room icon cache in
 * request.iconCache and decodes them. It picks one of two DbQueryFunction variants by preferLarge,
 * and returns a decoded bitmap at once. Otherwise it sets label to 1 and runs IconLoadTask on
 * Dispatchers.Default, resuming here if that suspends. A freshly loaded icon is then saved by
 * launching SaveIconTask in the captured scope, unless the cache was bypassed.
 */
package app.launcher

import android.database.SQLException
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.launcher.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Named apart from LoadIconContinuation.java (IconFactory's loadIcon step), which holds that name.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class CardIconLoadLambda(
    completion: Continuation<Any?>?,
    @JvmField val config: Card,
    @JvmField val request: BadgedIconLoader,
    @JvmField val bypassCache: Boolean,
    @JvmField val preferLarge: Boolean
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds the scope given to create; it is read at the end to launch the save, so it must
     * outlive a suspension.
     */
    @JvmField
    var scope: Any? = null

    /**
     * 0 means a fresh start and 1 means resumed after the background load; any other value throws
     * below.
     */
    @JvmField
    var label: Int = 0

    /**
     * Each invoke builds a new instance through create, so every call gets its own label and
     * scope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as CardIconLoadLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = invokeSuspend(result.raw())

    @JvmName("invokeStep")
    fun invokeSuspend(remaining: Any?): Any? {
        var outcome = remaining
        val scope = this.scope as CoroutineScope?
        val label = this.label
        val request = this.request
        val noSystemLookup = this.bypassCache
        if (label != 0) {
            // label 1: 백그라운드 로드가 끝난 뒤 다시 들어온 경우
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A failed background load rethrows here rather than reaching the cast to an icon.
            if (outcome is Result.Failure) throw outcome.exception
        } else {
            if (outcome is Result.Failure) throw outcome.exception
            if (!noSystemLookup) {
                val dao = request.iconCache
                val iconId = this.config.componentKey.sub
                val hint: Boolean = this.preferLarge
                var rawBytes: ByteArray?

                try {
                    if (hint) {
                        rawBytes = androidx.room.util.performBlocking<Any?>(
                            dao.database,
                            true,
                            false,
                            DbQueryFunction(iconId, 14)
                        ) as ByteArray?
                    } else {
                        rawBytes = androidx.room.util.performBlocking<Any?>(
                            dao.database,
                            true,
                            false,
                            DbQueryFunction(iconId, 12)
                        ) as ByteArray?
                    }
                } catch (e: SQLException) {
                    // A database error is reported and treated like a cache miss, so the icon is
                    // loaded anew.
                    ErrorLogger.report(e)
                    rawBytes = null
                }

                val result: BitmapIconDrawable?
                if (rawBytes != null && rawBytes.size != 0) {
                    var decoded: Bitmap? = null
                    try {
                        decoded = BitmapFactory.decodeByteArray(rawBytes, 0, rawBytes.size, null)
                    } catch (e: IllegalArgumentException) {
                        // 디코딩할 수 없는 데이터는 아래에서 새로 불러옵니다.
                    }

                    // A null decode result, as for unreadable bytes, also falls through to the
                    // fresh load.
                    result = if (decoded != null) BitmapIconDrawable(decoded) else null
                } else {
                    result = null
                }
                if (result != null) {
                    return result
                }
            }

            // Saved before starting the load because, if it suspends, this same object is resumed
            // with label 1 and still needs the scope.
            this.scope = scope
            this.label = 1
            val large = this.preferLarge
            val bypass = this.bypassCache
            outcome = suspend {
                withContext(
                    Dispatchers.Default,
                    IconLoadTask(null, config, request, large, bypass)
                )
            }.startCoroutineUninterceptedOrReturn(this)
            // The suspension marker is passed upward; any other value means the load finished at
            // once and continues below like a resume.
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        // Example: with bypassCache true the cache read is skipped and no save is launched, so the
        // loaded value, possibly null, is returned as is.
        val loaded = outcome as BitmapIconDrawable?
        if (loaded != null && !noSystemLookup) {
            // 새로 불러온 아이콘은 별도 코루틴에서 저장합니다.
            scope!!.launch(block = SaveIconTask(loaded, config, preferLarge, request, null))
        }
        return loaded
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = CardIconLoadLambda(
            completion as Continuation<Any?>,
            config,
            request,
            bypassCache,
            preferLarge
        )
        // The first lambda argument becomes the coroutine scope used for the save.
        continuation.scope = value
        return continuation
    }
}
