package app.launcher

import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Kind 24: PromptViewHolder's image load (launched on the tile binder's scope while the tile's
 * image is not loaded): waits for the entry's image from its suspend source (dispatchAsync), keeps
 * it on the entry, marks it loaded and binds the holder again, which shows it fading in.
 */
class CollectBlock(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val item = first as ImageItem
        val holder = second as PromptViewHolder
        item.drawable = item.dispatchAsync() as Drawable?
        item.loaded = true
        holder.bindItem(item)
    }
}
