package app.launcher

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Delegates to the static-style IconPackLoader4.loadDrawable, passing this loader explicitly as
 * the first argument, so it runs on the caller's dispatcher.
 */
suspend fun IconPackLoader4.loadDrawableForCategory(context: Context, dataSource: CategoryItem) =
    loadDrawable(context, dataSource)

// Runs the card binding block on the given dispatcher and returns its result.
suspend fun IconPackLoader4.bindCardInBackground(context: Context, dataSource: CategoryItem) = withContext(Dispatchers.Main, CardBinder(this, dataSource, context))

/**
 * A sheet entry's icon for an icon-style choice (DialogLambda's confirm-vote sheet): a suspend
 * (size, context) function giving the category's drawable in the chosen style, kind 0 the default
 * icon (loadDrawableForCategory), any other kind the Anycons card (bindCardInBackground). The
 * completion argument is unused (always null).
 */
class ContextSuspendTask(
    private val loader: IconPackLoader4,
    private val category: CategoryItem,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : DialogAction {
    override fun invoke(size: Any?, context: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = {
            if (kind == 0) {
                loader.loadDrawableForCategory(context as Context, category)
            } else {
                loader.bindCardInBackground(context as Context, category)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}
