package app.launcher

// What FabAnimListener kind 9 (removeUnusedItems) calls on the stores it is built with: the
// shortcut store (PinnedShortcutManager, imported there as ItemStore/ItemStoreImpl) and the widget
// store (WidgetHostManager, imported as WidgetStore/WidgetStoreImpl). Nothing builds kind 9 yet.

/**
 * Removes an unused shortcut under its pinned state [pinned] (removeUnusedItems passes false: the
 * shortcut is unpinned at LauncherApps and its stored state cleared); a refused call throws
 * NougatShortcutOpException, which removeUnusedItems reports.
 */
internal suspend fun PinnedShortcutManager.remove(shortcut: Card, pinned: Boolean): Card = setShortcutPinned(shortcut, pinned)

/** Deletes an unused widget: its app widget id (UserAppItem.itemType) is released from the host. */
internal fun WidgetHostManager.delete(widget: UserAppItem) = releaseWidget(widget.itemType)
