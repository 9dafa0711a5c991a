package b

import app.launcher.LauncherPayload

/**
 * Loads a batch of items with the app's shared dependencies (LauncherSuspendBlock kind 3: the
 * collection, the LauncherPayload a ValueHolder hands on, and the loader).
 */
fun interface BatchLoader {
    suspend fun load(items: Collection<*>, payload: LauncherPayload): Any?

    companion object {
        @JvmStatic
        suspend fun load(loader: BatchLoader, items: Collection<*>, payload: LauncherPayload): Any? =
            loader.load(items, payload)
    }
}
