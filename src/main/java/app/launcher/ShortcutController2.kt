/*
 * Coordinates adding, hiding, unpinning and refreshing launcher shortcut cards, and asks the user
 * through confirmation dialogs before it changes pinned state. Each flow first checks card flags,
 * feed membership or pinned state, then returns early, shows a dialog on the globally resolved
 * dialog host and treats only a POSITIVE result as consent, or sends the problem to the error
 * reporter. addShortcut and toggleShortcut pass through removeShortcut before unpinning, and an
 * unpin failure goes to updateShortcut, which can lead to showShortcutError. Blocking lookups run
 * on the IO or Default dispatcher, while toasts and dialogs that no one waits for are launched on
 * the given scope.
 */
package app.launcher

import android.content.Context
import android.database.SQLException
import dralalio.launcher.R
import dralalio.launcher.shortcut.NougatShortcutOpException
import dralalio.launcher.shortcut.ShortcutCreationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

class ShortcutController2(
    val context: Context,
    val scope: kotlinx.coroutines.CoroutineScope,
    val repository: ShortcutRepository,
    val feedRepository: FeedRepository,
    val appListStore: AppListStore,
    val launcherChecker: DialogPresenter,
    val errorReporter: ErrorReporter,
) {

    /**
     * Returns true when removal may go ahead without asking, and otherwise returns the outcome of
     * the delete confirmation; false tells the caller to keep the shortcut.
     */
    suspend fun removeShortcut(card: Card, feedItem: AppSet?, removeFromAppList: Boolean): Boolean {
        // The two removal targets are exclusive, so a non-null feed item together with
        // removeFromAppList is rejected before anything else runs.
        if (removeFromAppList && feedItem != null) {
            throw IllegalArgumentException(
                "If the shortcut is getting removed from the app list, it cannot be removed from a " +
                        "feed at the same time.")
        }
        val shortcutShown = card.isFlagSet()
        // A card with the flag set that is only leaving a feed stays in the app list, so no
        // confirmation is needed.
        if (shortcutShown && !removeFromAppList) {
            return true
        }
        // getOrCreateFeed is called with false here; a null or empty feed for a custom-launch card
        // lets removal proceed silently.
        if (card.isCustomLaunch()
                && (feedRepository as FeedManager).getOrCreateFeed(card, false)
                        .let { it == null || it.items.isEmpty() }) {
            return true
        }

        if (feedItem != null) {
            val skipDialog = try {
                // The membership check runs on the IO dispatcher and looks only at feeds other than
                // the one the card is leaving (the caller takes it out of that one).
                withContext(Dispatchers.IO) {
                    (feedRepository as FeedManager).hasOtherItems(card, feedItem)
                }
            }
            catch (e: SQLException) {
                // A database failure counts as no other membership, so the user is still asked
                // instead of the removal going through unasked.
                false
            }
            if (skipDialog) {
                return true
            }
        }

        val dialogRef = removeShortcutBlock(card)
        // Suspends until the dialog yields a result; anything other than POSITIVE counts as
        // refusal.
        return dialogHost.awaitDialog(dialogRef).result == DialogResult.POSITIVE
    }

    suspend fun checkShortcutAccess(): Boolean {
        // setAsDefault runs before the access check, so its result can decide whether missing
        // access should be reported.
        val launcherState = (launcherChecker as DefaultLauncherController).setAsDefault()

        val canShowShortcuts = withContext(Dispatchers.Default) {
            (repository as PinnedShortcutManager).canShowShortcuts()
        }
        // Missing access is reported only for results other than STILL_NOT_DEFAULT; a launcher
        // that is still not default is expected to lack access.
        if (!canShowShortcuts && launcherState != SetDefaultResult.STILL_NOT_DEFAULT) {
            errorReporter.reportError(null, IllegalStateException("No shortcut access but launcher is default"))
        }
        return canShowShortcuts
    }

    suspend fun updateShortcut(card: Card, exception: NougatShortcutOpException, fromClick: Boolean) {
        // A card that needs no refresh gets only the not-available toast.
        if (!card.needsShortcutRefresh()) {
            showShortcutError(card)
            return
        }
        if (!checkShortcutAccess()) {
            return
        }
        // Only a user click opens the update dialog; it is launched on the scope so this method
        // does not wait for it. Failures that did not come from a click are reported instead.
        if (fromClick) {
            val dialogRef = updateShortcutBlock(card)
            scope.launch { dialogHost.awaitDialog(dialogRef) }
        } else {
            errorReporter.reportError(null, exception)
        }
    }

    suspend fun checkShortcutShown(card: Card): Boolean {
        val dialogRef = shownCheckBlock(card)
        return dialogHost.awaitDialog(dialogRef).result == DialogResult.POSITIVE
    }

    suspend fun checkPermission(card: Card): Boolean {
        val dialogRef = permissionBlock(card)
        return dialogHost.awaitDialog(dialogRef).result == DialogResult.POSITIVE
    }

    /**
     * Returns the card to show, or null when resolution fails, the flag already matches
     * shownInAppList, the user declines, or the shortcut was unpinned.
     */
    suspend fun addShortcut(app: AppEntry, shownInAppList: Boolean): Card? {
        val card = try {
            (repository as PinnedShortcutManager).resolveShortcutItem(app, null)
        }
        catch (e: ShortcutCreationException) {
            errorReporter.reportError(null, e)
            return null
        }

        // A request for the state the card already has is reported as an illegal state and changes
        // nothing.
        if (card.isFlagSet() == shownInAppList) {
            errorReporter.reportError(null, IllegalStateException("ShownInAppList already set"))
            return null
        }

        if (shownInAppList) {
            val shortcut = repository.setShownInAppList(card, true)
            val settings = (feedRepository as FeedManager).settings
            // Because of &&, the dialog appears only for cards in settings, and such a card is
            // dropped from settings only after a positive answer.
            if (settings.contains(card) && this.checkShortcutShown(shortcut)) {
                settings.remove(card)
            }
            // The updated shortcut is returned only if its flag ended up set.
            return if (shortcut.isFlagSet()) {
                shortcut
            }
            else {
                null
            }
        }

        // Queries whether this exact shortcut URI exists for the card's package and user; a
        // non-empty result is treated as pinned.
        val pinned = withContext(Dispatchers.IO) {
            LauncherShortcutCallback.queryShortcuts(appListStore as LauncherShortcutCallback, 2, card.userInfo.packageName, card.userInfo.user, listOf(card.uri), 0).isNotEmpty()
        }
        // A pinned shortcut is only hidden from the app list, and only after the permission dialog
        // is confirmed.
        if (pinned) {
            if (!checkPermission(card)) {
                return null
            }
            return repository.setShownInAppList(card, false)
        }

        // feedItem is null here, so the exclusivity check cannot throw even with removeFromAppList
        // true.
        if (!removeShortcut(card, feedItem = null, removeFromAppList = true)) {
            return null
        }
        try {
            val shortcut = repository.setShownInAppList(card, false)
            // The shortcut is hidden first and then unpinned; an unpin failure goes to
            // updateShortcut with fromClick false, so it is reported and no dialog opens.
            repository.setShortcutPinned(shortcut, false)
        }
        catch (e: NougatShortcutOpException) {
            updateShortcut(card, e, false)
        }
        return null
    }

    suspend fun toggleShortcut(card: Card) {
        // A card with the flag set goes to addShortcut with shownInAppList false and is not
        // unpinned here.
        if (card.isFlagSet()) {
            addShortcut(card, false)
            return
        }
        // removeFromAppList is false, so a flagged card would skip the dialog, but flagged cards
        // already returned above.
        if (!removeShortcut(card, feedItem = null, removeFromAppList = false)) {
            return
        }
        try {
            (repository as PinnedShortcutManager).setShortcutPinned(card, false)
        }
        catch (e: NougatShortcutOpException) {
            updateShortcut(card, e, false)
        }
    }

    suspend fun showShortcutError(card: Card) {
        // The app-label message is used only for the primary user on Nougat MR1 or later; other
        // cases get the generic shortcut message.
        val msg: CharSequence = if (card.isPrimaryUser
            && BuildVersions.atLeastNougatMr1) {
            // Without shortcut access, no toast is shown at all.
            if (!checkShortcutAccess()) {
                return
            }
            val profile = card.userInfo.user
            val packageName = card.userInfo.packageName
            val label: CharSequence? = withContext(Dispatchers.Default) {
                ((appListStore as LauncherShortcutCallback).getActivities(packageName, profile).firstOrNull() as android.content.pm.LauncherActivityInfo?)?.label
            }
            // Falls back to error_app_not_available when the package has no activity or its label
            // is null or empty.
            label?.takeIf { it.isNotEmpty() }
                ?: context.getString(R.string.error_app_not_available)
        }
        else {
            context.getString(R.string.error_shortcut_not_available)
        }
        // The message is shown as a toast on the main thread (as IntentLauncher shows
        // error_app_not_available).
        scope.launch(Dispatchers.Main) { android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_SHORT).show() }
    }


    /** The app's dialog host the confirmations below are shown on. */
    private val dialogHost: StateStore
        get() = org.koin.core.context.GlobalContext.get().get()

    // The confirmations, as ShortcutDialogAction builds them: 3 deletes the shortcut, 2 says it is
    // no longer available, 5 offers to remove it from the favorites too, 4 hides a pinned one
    // from the app list.
    fun removeShortcutBlock(card: Card): (DialogBuilder) -> Any? = { ShortcutDialogAction(card, 3).invoke(it) }

    /**
     * Each call returns a new lambda that captures the card, and ShortcutDialogAction is built
     * only when the dialog host invokes it.
     */
    fun updateShortcutBlock(card: Card): (DialogBuilder) -> Any? = { ShortcutDialogAction(card, 2).invoke(it) }

    fun shownCheckBlock(card: Card): (DialogBuilder) -> Any? = { ShortcutDialogAction(card, 5).invoke(it) }

    fun permissionBlock(card: Card): (DialogBuilder) -> Any? = { ShortcutDialogAction(card, 4).invoke(it) }
}
