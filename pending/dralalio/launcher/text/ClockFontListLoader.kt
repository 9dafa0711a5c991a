package dralalio.launcher.text

import app.launcher.ErrorHandler as ClockFontErrorHandler
import app.launcher.invoke
import base.ClockFontPreviewRenderer
import base.FontRepository
import base.FontStorage
import base.ScreenStore
import app.launcher.Glyphs as SettingsHolder
import base.updateState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList

/**
 * Loads clock font previews on a pool of at most four IO threads, then publishes them
 * to the screen state.
 */
class ClockFontListLoader(
    val scope: ScreenStore,
    val settingsHolder: SettingsHolder,
    val fontRepository: FontRepository,
    val previewRenderer: ClockFontPreviewRenderer,
    val fontStorage: FontStorage,
    val errorHandler: ClockFontErrorHandler,
) {

    /**
     * Loads the preset fonts and the saved remote font, if any, and updates the screen state;
     * a failure while loading is passed to [errorHandler].
     */
    suspend fun loadClockFonts() {
        val persistedRemote = (settingsHolder as FontManager).preferences.getString(
            "dralalio.launcher.key.CLOCK_REMOTE_FONT_ID",
            null,
        )?.let { RemoteFont.parse(it) }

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

        // Marks the font list as loading before the previews are fetched.
        scope.updateState { state -> state.copy(clockFontsLoading = true) }

        // The flow's map runs one font after another, on a dispatcher capped at four threads.
        // Previews therefore come out in the same order as availableFonts.
        val previews = try {
            availableFonts.asFlow()
                .map { font ->
                    val path = fontRepository.ensureFont(font)
                    font to previewRenderer.renderPreview(path)
                }
                .flowOn(Dispatchers.IO.limitedParallelism(4))
                .toList()
        } catch (e: Throwable) {
            // The font argument is null because a failure aborts the whole list and is not tied to
            // one font. No partial previews are published.
            errorHandler.invoke(null, e)
            return
        }

        // The leading null entry stands for the default font.
        val previewList = buildList {
            // Entries shift by one relative to availableFonts. Five presets plus a saved font give
            // seven entries.
            add(null)
            addAll(previews)
        }

        // selectedFont is null when no remote font was saved.
        scope.updateAction {
            FontPickerAction.ListsEnriched(
                previews = previewList,
                selectedFont = persistedRemote,
            )
        }
    }
}
