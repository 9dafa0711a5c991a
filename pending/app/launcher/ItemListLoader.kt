package app.launcher

import android.content.Context
import kotlinx.coroutines.Dispatchers

class ItemListLoader {
    suspend fun loadItems(
        context: Context,
        iconPackResources: IconPackResources,
        settings: Formatter
    ): ItemList {
        // The item query runs on Dispatchers.IO; loadItems suspends until it finishes, so callers
        // may stay on the main thread.
        val items = CoroutineLauncher.withContext(
            Dispatchers.IO,
            SuspendTask(iconPackResources, null, 25)
        )
        return ItemList(context, iconPackResources, settings, items)
    }
}
