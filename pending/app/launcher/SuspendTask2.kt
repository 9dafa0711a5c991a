package app.launcher

import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext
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
    GlobalContext.get().get<StateStore>().publishValue(DialogActionLambda(previews, selected, loader, 4) as (ActionDialog) -> Any?)
}

/**
 * Launched blocks chosen by kind (new SuspendTask2(owner, null, kind)). Kind 6: [showClockStyleDialog]
 * for the DateFormats. Kinds 5 (ViewActionHandler's purchase banner, an AccountRepository) and 7
 * (DelayedRefresh's pending keys) have no body: what they do is not known from their callers.
 */
class SuspendTask2(
    private val owner: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> showClockStyleDialog(owner as DateFormats)
            else -> throw UnsupportedOperationException("SuspendTask2 kind $kind")
        }
    }
}
