package dralalio.launcher.text

import app.launcher.ErrorHandler as ClockFontErrorHandler
import app.launcher.invoke
import app.launcher.CalendarSource
import app.launcher.Clock3
import app.launcher.FontEntry
import app.launcher.GlyphScale
import app.launcher.IconCache3
import app.launcher.Glyphs as SettingsHolder
import androidx.core.content.res.ResourcesCompat
import dralalio.launcher.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList

/**
 * Loads clock font previews on a pool of at most four IO threads, for the clock style dialog
 * (DialogActionLambda kind 4: the preview cards, FontOptionsAction kind 1). The container hands
 * it (ServiceFactory6 kind 4) the app scope, the font manager, the clock whose text the cards
 * show ([dispatcher], DateTimeDisplay), the licence state ([previewRenderer], ConfigProvider) and
 * the purchase manager ([fontStorage], ProPurchaseManager); neither of the last two is read here.
 */
class ClockFontListLoader(
    val scope: CoroutineScope,
    val settingsHolder: SettingsHolder,
    @JvmField val dispatcher: Clock3,
    val previewRenderer: CalendarSource,
    val fontStorage: IconCache3,
    val errorHandler: ClockFontErrorHandler,
) {

    /**
     * Loads the preset fonts and the saved remote font, if any: the previews (a null first entry
     * for the default font) and the saved font; a failure while loading is passed to
     * [errorHandler] and gives null.
     */
    suspend fun loadClockFonts(): Pair<List<FontEntry?>, RemoteFont?>? {
        val manager = settingsHolder as FontManager
        val persistedRemote = manager.preferences.getString(
            "dralalio.launcher.key.CLOCK_REMOTE_FONT_ID",
            null,
        )?.let { RemoteFont.Companion.parse(it) }

        val availableFonts = buildList {
            addAll(
                listOf(
                    RemoteFont("albert-sans", "light"),
                    RemoteFont("pirata-one"),
                    RemoteFont("monoton"),
                    RemoteFont("press-start-2p"),
                    RemoteFont("rubik-glitch"),
                ),
            )
            // The saved font goes last and is not checked against the presets, so a saved preset
            // would appear twice.
            if (persistedRemote != null) {
                add(persistedRemote)
            }
        }

        // The previews are measured against the launcher's default font.
        val reference = ResourcesCompat.getFont(manager.context, R.font.work_sans) ?: android.graphics.Typeface.DEFAULT

        // The flow's map runs one font after another, on a dispatcher capped at four threads.
        // Previews therefore come out in the same order as availableFonts.
        val previews = try {
            availableFonts.asFlow()
                .map { font ->
                    val typeface = FontManager.loadDownloadedTypeface(manager, font)
                        ?: throw IllegalStateException("Font $font could not be loaded")
                    FontEntry(font, typeface, GlyphScale.createFontScale(typeface, reference))
                }
                .flowOn(Dispatchers.IO.limitedParallelism(4))
                .toList()
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // The font argument is null because a failure aborts the whole list and is not tied to
            // one font. No partial previews are published.
            errorHandler.invoke(null, e)
            return null
        }

        // The leading null entry stands for the default font.
        val previewList = buildList<FontEntry?> {
            // Entries shift by one relative to availableFonts. Five presets plus a saved font give
            // seven entries.
            add(null)
            addAll(previews)
        }

        // selectedFont is null when no remote font was saved.
        return Pair(previewList, persistedRemote)
    }
}
