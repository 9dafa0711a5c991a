package app.launcher

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The Anycons choice's icon in the individual-icon vote sheet (ContextSuspendTask kind 1, run on
 * the main dispatcher): the category's own Anycons icon, themed, rendered by the current Anycons
 * pack; null when the current icon pack is not an Anycons pack.
 */
class CardBinder(
    private val loader: IconPackLoader4,
    private val category: CategoryItem,
    private val context: Context,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val pack = loader.dispatcher.getCurrentIconPack() as? IconResolver2 ?: return null
        return loader.loadShowcaseIcon(context, pack, category.componentName.packageName, true)
    }
}
