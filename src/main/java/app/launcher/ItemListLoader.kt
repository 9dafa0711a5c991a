/*
 * Builds a ConfigLoader by running a SuspendTask on the IO dispatcher, then wrapping its result
 * together with the context, resources and settings.
 */
package app.launcher

import android.content.Context
import kotlinx.coroutines.Dispatchers

class ItemListLoader {
    suspend fun loadItems(
        context: Context,
        iconPackResources: IconPackResources,
        settings: Formatter
    ): ConfigLoader {
        val items = kotlinx.coroutines.withContext(
            Dispatchers.IO,
            SuspendTask(iconPackResources, null, 25) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
        )
        // The task result is cast to List<*>, so any result that isn't a list throws
        // ClassCastException here.
        return ConfigLoader(context, iconPackResources, settings, items as List<*>)
    }
}
