/*
 * Returns the stored items that are visible and resolve to the category type.
 */
package app.launcher

internal suspend fun ItemCatalog.loadCategoryItems() =
    itemStore.getItems().filter { item ->
        !item.isHidden() && resolveItemType(item) == ItemType.CATEGORY
    }
