package app.launcher

import kotlinx.coroutines.CoroutineScope
import dralalio.launcher.niagarald.AccountManager
import kotlin.coroutines.Continuation

/**
 * The home settings' "clock style" entry (SettingsClickHandler2 case 3): the clock fonts are
 * loaded (ClockFontListLoader.loadClockFonts, a failure already reported there ends it) and the
 * clock style dialog (DialogActionLambda kind 4: one preview card per font, the saved font
 * highlighted) is shown on the app's dialog host.
 */
internal suspend fun showClockStyleDialog(formats: DateFormats) {
    val loader = formats.clockFontListLoader
    val (previews, selected) = loader.loadClockFonts() ?: return
    @Suppress("UNCHECKED_CAST")
    formats.stateStore.publishValue(DialogActionLambda(previews, selected, loader, 4) as (ActionDialog) -> Any?)
}

/**
 * Launched blocks chosen by kind (new SuspendTask2(owner, null, kind)). Kind 6: [showClockStyleDialog]
 * for the DateFormats. Kind 5: the purchase screen's force sign-out button (ViewActionHandler 29,
 * the account, or the EmailLinker holding it) signs out ([refreshIfNeeded]). Kind 7: DelayedRefresh
 * waits its delay (lastUpdateTime) and then hands the pending keys on (flush).
 */
class SuspendTask2(
    private val owner: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> (((owner as? EmailLinker)?.accountService ?: owner) as AccountManager).refreshIfNeeded(false)
            6 -> showClockStyleDialog(owner as DateFormats)
            7 -> (owner as DelayedRefresh).let { kotlinx.coroutines.delay(it.lastUpdateTime); it.flush() }
            else -> throw UnsupportedOperationException("SuspendTask2 kind $kind")
        }
    }
}
