package app.launcher

/** The selected icon pack as logged to analytics: the item_id and group_id of the select event. */
data class PackageCategory(val itemId: String, val groupId: String)
