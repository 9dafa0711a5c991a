package app.launcher

import android.content.Context
import dralalio.launcher.R
import dralalio.launcher.text.RemoteFont
import dralalio.launcher.themes.`ThemeFont$Default` as DefaultFont
import dralalio.launcher.themes.`ThemeFont$Pro` as ProFont
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import app.launcher.AppContainer2 as AppContainer

internal class ThemeFontLoader(
    val scope: CoroutineScope,
    context: Context,
    val lifecycle: Glyphs,
    val container: AppContainer,
) : MemoryManagementInterceptor {
    val fontHolder = FontHolder(context)
    /**
     * Holds the shared remote-font loads; onCleared empties it when memory is reclaimed.
     */
    val fontCache = FontCache(13)

    /**
     * Registering lets the container's memory interceptors call onCleared on this loader.
     */
    init {
        (container as MemoryManagementInstaller).memoryManager.register(this)
    }

    suspend fun loadFont(
        request: FontRequest,
        bold: Boolean,
    ): FontLoadResult {
        val context = fontHolder.context
        return when (request) {
            is DefaultFont -> BundledFont(
                if (bold) {
                    fontHolder.workSansTypeface()
                } else {
                    fontHolder.workSansTypeface()
                },
                2,
            )

            is ProFont -> BundledFont(
                if (bold) {
                    getFontResource(context, R.font.josefin_sans_regular)
                } else {
                    getFontResource(context, R.font.josefin_sans)
                },
                3,
            )

            is RemoteFontRequest -> {
                val font = request.font
                val download: suspend () -> FontLoadResult = { lifecycle.download(request.font) }
                // Concurrent requests for the same remote font share a single load.
                val loaders = fontCache.cache as ConcurrentHashMap<RemoteFont, SharedFontTask>
                // The map is keyed by font, so concurrent callers for one font get the same task
                // from getOrPut and await one download.
                val deferred = loaders.getOrPut(font) { SharedFontTask() }.load { download() }
                try {
                    // A failed or thrown load becomes a FontLoadError value instead of
                    // propagating, so callers always receive a result.
                    deferred.await()
                } catch (e: Throwable) {
                    FontLoadError(e)
                }
            }
        }
    }

    /**
     * Dropping the tasks means later requests start fresh downloads.
     */
    override fun onCleared() {
        (fontCache.cache as ConcurrentHashMap<*, *>).clear()
    }
}
