package app.launcher

/**
 * A loaded icon pack as IconPackManager hands it out (getOrLoadIconPack): ShortcutResolver for an
 * icon pack app, LauncherLabelResolver for the bundled label-based pack. It names the icon the
 * pack gives an app entry, turns an icon name into a readable label or the key it maps to, and
 * resolves an icon name to its icon.
 */
interface LauncherLookup {
    /** The pack's icon source. */
    val resolver: Any

    /** Where the pack's icon categories come from. */
    val iconStore: CredentialData

    /** The icon name the pack has for this entry, or null when it has none. */
    fun getLabel(entry: AppEntry): String?

    /** A readable label for an icon name, or null when there is none. */
    fun lookupEntry(s: String): CharSequence?

    /** The key an icon name maps to, or null when it maps to none. */
    fun resolveName(s: String): String?

    /** The icon an icon name stands for, or null when the pack has none under that name. */
    suspend fun resolveInfo(s: String): Any?
}
