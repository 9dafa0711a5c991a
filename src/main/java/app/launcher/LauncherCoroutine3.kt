package app.launcher

import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * HeaderIconViewHolder.setImage's load job, launched on the holder's scope when no drawable is at
 * hand: it runs getImage (a ContextRunCoroutine, a Mapper standing for `suspend () -> Drawable`)
 * and shows the loaded drawable in the holder's icon view.
 */
class LauncherCoroutine3(
    private val getImage: Mapper,
    private val holder: HeaderIconViewHolder,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    suspend fun load() {
        val image = suspendCoroutineUninterceptedOrReturn<Drawable> { getImage.apply(it) }
        holder.iconImageView.setImageDrawable(image)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(continuation)
}
