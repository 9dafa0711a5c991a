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
            // Loads shortcuts on the IO dispatcher, then enqueues the callback after returning to
            // the caller's context.
            val shortcuts = withContext<List<IShortcutState>>(Dispatchers.IO, ShortcutListLoader(importer, null, 0))
            (importer.updateQueue as UpdateQueue).enqueue(ShortcutListCallback(28, importer, shortcuts))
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
            EventNotifier.send(fontManager.listeners, "font_changed")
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
