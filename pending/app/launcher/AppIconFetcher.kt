/*
 * Turns a flow of app entries into a flow of adaptive icons. For each category item it asks
 * nameSource for a value, loads an icon from it on the IO dispatcher, and passes the icon
 * downstream only when loading succeeds.
 */
package app.launcher

import android.graphics.drawable.AdaptiveIconDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class AppIconFetcher(
    val downstream: FlowCollector<AdaptiveIconDrawable>,
    val nameSource: IconLoader,
    val sizeSpec: IconPackResources,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every upstream value must be an AppEntry; anything else fails this cast and throws.
        val item = value as AppEntry
        // Only category items get an icon, loaded on the IO dispatcher.
        val icon = if (item is CategoryItem) {
            // If getUsageTime returns null, loading is skipped and the item yields no icon.
            nameSource.getUsageTime(item.appInfo.componentName)?.let { label ->
                val result = withContext(Dispatchers.IO, LauncherTask(sizeSpec, label, null, 3))
                if (ResultUtils.isValid(result)) ResultUtils.getOrNull(result) else null
            }
        } else {
            null
        }

        // Items with no loaded icon are dropped rather than emitted, so downstream only receives
        // drawables.
        if (icon != null) {
            downstream.emit(icon)
        }
    }
}
