package app.launcher

import dralalio.launcher.categorization.CategoryFunction
import dralalio.launcher.categorization.CategoryRepository
import kotlinx.coroutines.DisposableHandle

class TaskGroup(
    private val owner: CategoryFunction,
) : ViewCallback,
    DisposableHandle,
    BaseCallback2 {
    private val tasks = ItemList()

    override fun register(task: Any?) {
        val loadTask = task as IconLoadTask
        tasks.add(loadTask)
    }

    override fun unregister(task: Any?) {
        val loadTask = task as IconLoadTask
        tasks.unregister(loadTask)
    }

    suspend fun getCachedIcon(
        appEntry: AppEntry,
    ): Any? {
        val cn = appEntry.componentKey
        val key = cn.className

        // Check cache first
        val cachedIcon = AppIconTable.aliasIcons[key]
        if (cachedIcon != null) {
            return cachedIcon
        }

        // The lookup may start a download; a failed or empty result gives null.
        val category =
            CategoryResult.valueOrNull(
                (owner as CategoryRepository).prepareDatabaseWithRetry(
                    DownloadPolicy.IMMEDIATELY_AND_START_DOWNLOAD,
                    CategoryLookupBlock(appEntry, null, 0),
                ),
            ) as AppCategory?
        if (category != null) {
            // An UNKNOWN category, or a label with no entry in CategoryIcons, returns null rather
            // than a default icon.
            return category
                .takeUnless {
                    it == AppCategory.UNKNOWN
                }?.let {
                    CategoryIcons.byLabel[it.label]
                }
        }
        return null
    }

    /**
     * Every registered task gets launchIconUpdates, newest first; the list itself is not cleared
     * here.
     */
    override fun cancelAll() {
        val items = tasks.items
        // Walk the tasks from the last one to the first.
        for (i in items.indices.reversed()) {
            (items[i] as IconLoadTask).launchIconUpdates()
        }
    }

    override fun dispose() {
        cancelAll()
    }
}
