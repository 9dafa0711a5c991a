package app.launcher

import app.launcher.Card as Shortcut

/**
 * Finds the shortcut the user just pinned and marks shortcuts pinned or not; the pro upgrade and
 * the widget panel get it from the container (PinnedShortcutManager implements it).
 */
interface DefaultsHolder {
    /** The shortcut waiting to be placed, or null when there is none. */
    suspend fun findPinnedShortcut(): Shortcut?

    /** Stores the pinned state and gives back the updated shortcut. */
    suspend fun setShortcutPinned(shortcut: Shortcut, pinned: Boolean): Shortcut
}
