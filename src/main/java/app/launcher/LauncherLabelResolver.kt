/*
 * Resolves labels, display names and icon details for launcher entries and prefixed string keys,
 * mostly by delegating to the icon resolver. Prefixed keys have their four-character prefix
 * stripped before lookup.
 */
package app.launcher

class LauncherLabelResolver(
    val iconResolver: IconResolver2,
    val iconStoreImpl: ReceiverIconSource,
    val appMap: Map<String, Any?>
) : LauncherLookup {

    override val resolver: IconProvider2
        get() = iconResolver

    override val iconStore: CredentialData
        get() = iconStoreImpl

    override fun getLabel(entry: AppEntry): String? {
        val packageName = entry.userInfo.packageName
        // Entries from any other package resolve straight by package name; only "dralalio.launcher"
        // entries need the Card check.
        if (!EqualityUtils.isEqual(packageName, "dralalio.launcher")) {
            return iconResolver.appKey(packageName)
        }
        if (entry !is Card) return null
        // Custom-launch cards get the fixed key "act_folder", which lookupEntry's act_ branch
        // would prettify from "folder".
        if (entry.isCustomLaunch()) {
            return "act_folder"
        }
        return iconResolver.appKey("dralalio.launcher")
    }

    override fun lookupEntry(s: String): CharSequence? {
        // For example, "cat_games" becomes prettifyName("games"); all three prefixes are four
        // characters long.
        if (s.startsWith("cat_", false)) {
            return TextUtils2.prettifyName(s.substring(4), false)
        }
        if (s.startsWith("app_", false)) {
            val packageName = s.substring(4)
            // Yields null when the package is not in the constructor's map.
            return appMap[packageName] as CharSequence?
        }
        if (s.startsWith("act_", false)) {
            return TextUtils2.prettifyName(s.substring(4), false)
        }
        return null
    }

    override fun resolveName(s: String): String? {
        return iconResolver.appKey(s)
    }

    override suspend fun resolveInfo(s: String): ResolvedApp? {
        // With no icon, null is returned before any package check.
        val iconId = iconResolver.lookupIcon(s) ?: return null
        val key = iconResolver.key
        var pkg: String? = null
        if (s.startsWith("app_", false)) {
            val candidate = s.substring(4)
            // This checks the resolver's own appMap, not the constructor's; unknown packages leave
            // pkg null.
            if (iconResolver.appMap.containsKey(candidate)) {
                pkg = candidate
            }
        }
        return ResolvedApp(iconId, key, s, pkg, null)
    }
}
