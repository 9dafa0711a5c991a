package app.launcher

import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Loads the drawable of [p] with the context of [holder]. */
suspend fun loadDrawable(p: AppEntry, holder: HeaderIconViewHolder) = p.loadDrawable(holder.context)

/** Loads the icon of [p] with the context of [holder]. */
suspend fun loadIcon(p: AppEntry, holder: HeaderIconViewHolder) = p.loadIcon(holder.context)

/**
 * The icon load HeaderIconViewHolder.bindEntry hands to setImage: kind 0 loads the entry's
 * drawable (the slot getIconDrawable reads), kind 1 its icon (the slot getCachedIcon reads), with
 * the holder's context. As a Mapper it is the suspend () -> Drawable block: its argument is the
 * continuation the result goes to.
 */
class ContextRunCoroutine(
    private val entry: AppEntry,
    private val holder: HeaderIconViewHolder,
    completion: Continuation<*>?,
    private val kind: Int
) : Mapper {
    suspend fun invoke(): Drawable = if (kind == 0) loadDrawable(entry, holder) else loadIcon(entry, holder)

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(value as Continuation<Drawable>)
}
