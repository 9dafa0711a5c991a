/*
 * Changes the pinned state of a shortcut card through PinnedShortcutManager. Shortcut operation
 * failures are logged rather than thrown, so callers never see NougatShortcutOpException.
 */
package app.launcher

import android.database.SQLException
import dralalio.launcher.shortcut.NougatShortcutOpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun pinShortcut(
    pinnedShortcutManager: PinnedShortcutManager,
    card: Card
) {
    try {
        pinnedShortcutManager.changeShortcutPinnedState(card, true)
    } catch (e: NougatShortcutOpException) {
        ErrorLogger.logError(e)
    }
}

suspend fun pinWhenConfirmed(
    pinnedShortcutManager: PinnedShortcutManager,
    card: Card
) {
    // The stored sets are queried on the IO dispatcher before any pinned state changes.
    val res = withContext(Dispatchers.IO) {
        // True when no stored set holds the card any more; a failed query counts as false.
        try {
            !(pinnedShortcutManager.observers as FeedManager).hasOtherItems(card, null)
        } catch (e: SQLException) {
            ErrorLogger.log(e)
            false
        }
    }

    // When another stored item still holds the card, or the query failed, the pinned state is left
    // as it is.
    if (res == false) {
        return;
    }

    try {
        // The pinned state is set to false here, unlike pinShortcut, which passes true.
        pinnedShortcutManager.changeShortcutPinnedState(card, false)
    } catch (e: NougatShortcutOpException) {
        ErrorLogger.logError(e)
    }
}
