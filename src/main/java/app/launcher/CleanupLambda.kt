package app.launcher

import android.content.Context
import app.launcher.resolveCollection as renderPreviewItems
import kotlin.coroutines.Continuation

/**
 * Holds the item target by reference, so a later change to the target is seen by the next
 * invocation.
 */
class CleanupLambda(
    private val handler: PreviewBinding,
    private val items: Collection<*>,
    private val targetRef: ConfigHolder,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (Context) -> List<@JvmSuppressWildcards IconItem> {

    // The context is not used; the target is read from the shared reference on each call
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(context: Context): List<IconItem> {
        return handler.renderPreviewItems(items as Collection<PreviewItem>, targetRef.value as DotsState)
            .map { IconItem(it.drawable) }
    }
}
