package app.launcher

import android.widget.Toast
import dralalio.launcher.R
import kotlinx.coroutines.withContext

/**
 * Opens the shortcut preview page for [fragment], but only when its footer grants shortcut access.
 *
 * Idiomatic Kotlin usage:
 *   scope.launch { loadAndAddItem(fragment) }
 */
suspend fun loadAndAddItem(fragment: AppSelectionFragment) {
    // Without shortcut access nothing is shown and the call returns silently; no message reaches
    // the user.
    if (!fragment.footerBinder.checkShortcutAccess()) return

    fragment.getStateHolder().navigateTo(
        ShortcutPreviewPage(
            fragment.sourceSettings,
            fragment,
            fragment.headerBinder.title,
            fragment.headerBinder.summary,
            fragment.headerBinder.icon,
            fragment.headerBinder.tint,
            fragment.headerBinder.style,
        )
    )
}

/**
 * Looks up the pinned shortcut and adds it to the folder repository; shows an error toast when
 * no shortcut is found.
 *
 * Idiomatic Kotlin usage:
 *   scope.launch { loadAndAddItemPinned(presenter) }
 */
suspend fun loadAndAddItemPinned(presenter: AppSelectionFragment) {
    // The selection screen's router is the shortcut repository (DefaultsHolder).
    val pinned =
        presenter.router.findPinnedShortcut() ?: run {
            Toast.makeText(presenter.context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
            // Returns from loadAndAddItemPinned itself, so nothing is added when no shortcut is
            // found.
            return
        }

    presenter.sourceSettings.add(pinned)

    // Runs after the add, on the presenter's own dispatcher rather than the caller's.
    withContext(presenter.dispatcher.dispatcher) { presenter.showProBenefits(pinned) }
}

/**
 * The coroutine block the app selection screen's actions launch (SortActionHandler,
 * SwitchProvider kind 17): kind 1 adds the pinned shortcut (the folder action, once the
 * pro check passed); kinds 0 and 2 (add a shortcut, select more shortcuts) open the shortcut
 * preview page through [loadAndAddItem]. The completion argument is unused (always null).
 */
class LoadAndAddItemLambda(
    private val fragment: AppSelectionFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 1) loadAndAddItemPinned(fragment) else loadAndAddItem(fragment)
    }
}
