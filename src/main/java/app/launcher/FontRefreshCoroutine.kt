package app.launcher

import dralalio.launcher.text.FontImporter
import dralalio.launcher.text.FontManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Runs one of the importer's font tasks, chosen by [mode].
 */
suspend fun refreshFonts(importer: FontImporter, mode: Int) {
    when(mode) {
        0 -> {
            // Lists the stored font files on the IO dispatcher, then shows the font dialog (the
            // files are its local fonts) on the importer's dialog host after returning to
            // the caller's context.
            @Suppress("UNCHECKED_CAST")
            val shortcuts = CoroutineBuilders.withContext(Dispatchers.IO, ShortcutListLoader(importer, null, 0)) as List<java.io.File>
            (importer.dialogHost as DialogHostImpl).publishValue(DialogLambda(28, importer, shortcuts) as (ActionDialog) -> Any?)
        }
        1 -> importer.applyFontScale()
        2 -> FontImporter.importFont(importer)
        else -> {
            // Any mode other than 0, 1 or 2 waits 300 ms before switching the font manager to mode
            // 3.
            delay(300)
            val fontManager = importer.fontStorage as FontManager
            fontManager.setMode(3)
            // Listeners are notified before reload runs.
            fontManager.notifyChanged()
            fontManager.reload()
        }
    }
}

/** [refreshFonts] as the coroutine block Java launches (new FontRefreshCoroutine(importer, null, mode)). */
class FontRefreshCoroutine(
    private val importer: FontImporter,
    completion: kotlin.coroutines.Continuation<*>?,
    private val mode: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = refreshFonts(importer, mode)
}
