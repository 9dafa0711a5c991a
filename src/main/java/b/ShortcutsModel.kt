package b

import app.launcher.IconPackManager

/*
 * A shortcut change applied to the launcher's stores (LauncherSuspendBlock kind 27).
 */

class ShortcutsModel(
    @JvmField val shortcutStore: Any?,
    @JvmField val appsStore: Any?,
    @JvmField val pinnedStore: IconPackManager,
)

/** One change to the shortcuts, applied with the stores and the enabled state the caller gives. */
fun interface ShortcutChange {
    suspend fun apply(shortcutStore: Any?, appsStore: Any?, pinnedStore: IconPackManager, enabled: Boolean?)
}

object ShortcutOperations {
    @JvmStatic
    suspend fun apply(shortcutStore: Any?, appsStore: Any?, pinnedStore: IconPackManager, enabled: Boolean?, change: ShortcutChange) {
        change.apply(shortcutStore, appsStore, pinnedStore, enabled)
    }
}
