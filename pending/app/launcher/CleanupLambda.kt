package app.launcher

import android.content.Context
import kotlin.jvm.internal.Ref

/**
 * Holds the item target by reference, so a later change to the target is seen by the next
 * invocation.
 */
class CleanupLambda(
    private val handler: ItemHandler,
    private val items: Collection<*>,
    private val targetRef: Ref.ObjectRef<ItemTarget>
) : suspend (Context) -> Any? {

    // The context is not used; the target is read from the shared reference on each call
    override suspend fun invoke(context: Context): Any? {
        return handler.handleItems(items, targetRef.element)
    }
}
