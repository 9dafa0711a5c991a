/*
 * Holds registered FabIconController tasks and resolves icons for app entries. Lookup tries the
 * alias icon table by package name, then the category database, and maps a known category's label
 * to its icon. Disposing walks the tasks and calls launchIconUpdates on each.
 */
package app.launcher

import dralalio.launcher.categorization.CategoryFunction
import dralalio.launcher.categorization.AppCategoryDatabaseProvider as CategoryRepository
import kotlinx.coroutines.DisposableHandle

class TaskGroup(
    private val owner: CategoryFunction,
) : ViewCallback,
    DisposableHandle,
    BaseCallback2 {
    private val tasks = ItemList()

    /**
     * Unchecked cast: registering anything other than a FabIconController throws.
     */
    override fun register(task: Any?) {
        val loadTask = task as FabIconController
        tasks.add(loadTask)
    }

    override fun unregister(task: Any?) {
        val loadTask = task as FabIconController
        tasks.unregister(loadTask)
    }

    suspend fun getCachedIcon(
        appEntry: AppEntry,
    ): Any? {
        val cn = appEntry.componentKey
        val key = appEntry.userInfo.packageName

        // Check cache first
        val cachedIcon = AppIconTable.aliasIcons[key]
        if (cachedIcon != null) {
            return cachedIcon
        }

        // A failed Result becomes null through getOrNull, so a database error returns null instead
        // of throwing.
        val category =
            (
                (owner as CategoryRepository).resolveDatabase(
                    AccessMode.IMMEDIATELY_AND_START_DOWNLOAD,
                    { database -> kotlin.Result.success(database.lookup(appEntry.userInfo.packageName)) },
                ).getOrNull()
            ) as AppCategory?
        if (category != null) {
            // UNKNOWN, or a label missing from byLabel, returns null. For example, an unknown
            // package with no alias icon gives null.
            return category
                .takeUnless {
                    it == AppCategory.UNKNOWN
                }?.let {
                    CategoryIcons.byLabel[it.label]
                }
        }
        return null
    }

    fun cancelAll() {
        val items = tasks.items
        // Walk the tasks from the last one to the first.
        for (i in items.indices.reversed()) {
            (items[i] as FabIconController).launchIconUpdates()
        }
    }

    override fun dispose() {
        cancelAll()
    }
}
