@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A tile sheet entry's own icon as the suspend block its icon source falls back on (kind 3:
 * TileSheetItem.dispatchAsync hands it to SuspendFlowCoroutine block 2, where IconSource.adapt
 * asks it for the drawable when the source has none of its own).
 */
class HandledAction(
    private val owner: TileSheetItem,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(1, completion), (Continuation<*>) -> Any? {

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        result.getOrThrow()
        return when (kind) {
            3 -> owner.icon
            else -> throw IllegalArgumentException("HandledAction kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        HandledAction(owner, completion as Continuation<Any?>, kind)

    override fun invoke(completion: Continuation<*>): Any? =
        (create(completion) as HandledAction).invokeSuspend(kotlin.Result.success(Unit))
}
