package app.launcher

/**
 * The icon pack the launcher draws itself in an Anycons style. Its "package" is not an installed
 * app but an NLD key ("~nld." followed by the encoded style), as the icon-pack setting stores it.
 */
open class AnyconIconPack(@JvmField val packageName: String) {
    companion object {
        /** Whether a stored icon-pack package names an Anycons pack rather than an installed app. */
        @JvmStatic
        fun isAnyconPackage(packageName: Any?): Boolean = packageName is String && NldUtil.isNldKey(packageName)
    }
}
