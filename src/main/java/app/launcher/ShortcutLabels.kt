package app.launcher

/**
 * KeyValue's companion: the icon-cache key of a launcher entry, its package name with the entry
 * itself as the value (the same pairing IconResolver2.loadPackageIcon and IconFactory build).
 */
class ShortcutLabels {
    companion object {
        @JvmStatic
        fun keyOf(entry: AppEntry): KeyValue = KeyValue(entry.userInfo.packageName, entry)

        /**
         * The cache value of a shortcut row's icon (IconResolver2.loadItemIcon, IconFactory's
         * fallback icon): the row itself, as keyOf pairs an entry with itself.
         */
        @JvmStatic
        fun labelOf(shortcut: AppInfo): Any = shortcut
    }
}
