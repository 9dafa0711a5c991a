package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block IconPackLoader4 runs on Dispatchers.IO to draw one Anycons icon of [pack]: the icon
 * resource [iconId], drawn by the pack's renderer for [mode] (0 untinted = the pack's primary
 * renderer, 1 day = its dark-text renderer (text mode 1), 2 night = its light-text renderer (text
 * mode 2); IconResolver2 builds the three), at the loader's largest icon size. [source] is the shape argument the renderer hands
 * its colour source (the app's colour loader for a showcase icon, ValuesFunction(1, 0, null)
 * otherwise). completion is the launching lambda's slot.
 */
class IconRenderJob(
    private val pack: IconResolver2,
    private val loader: IconPackLoader4,
    private val mode: Int,
    private val iconId: Int,
    private val source: Any,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val renderer = when (mode) {
            0 -> pack.primaryLoader
            1 -> pack.tertiaryLoader
            else -> pack.secondaryLoader
        }
        val size = (loader.repository as IconSizeManager).maxIconSize
        // The source the renderer seeds its random from (one icon of one style draws the same way each time).
        return renderer.renderIcon(iconId, source, size, KeyValue(null, Pair(iconId, pack.settings)))
    }
}
