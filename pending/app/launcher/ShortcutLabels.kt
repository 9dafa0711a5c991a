package app.launcher

/**
 * KeyValue's companion: the icon-cache key of a launcher entry, its package name with the entry
 * itself as the value (the same pairing IconResolver2.loadPackageIcon and IconFactory build).
 */
class ShortcutLabels {
    companion object {
        @JvmStatic
        fun keyOf(entry: AppEntry): KeyValue = KeyValue(entry.userInfo.packageName, entry)
    }
}
