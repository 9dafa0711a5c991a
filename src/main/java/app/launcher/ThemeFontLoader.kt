package app.launcher

import android.content.Context
import dralalio.launcher.R
import dralalio.launcher.text.RemoteFont
import dralalio.launcher.themes.`ThemeFont$Default` as DefaultFont
import dralalio.launcher.themes.`ThemeFont$Pro` as ProFont
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import app.launcher.AppContainer2 as AppContainer
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import app.launcher.ConcurrentMapHolder as FontCache
import app.launcher.FontSpec as FontLoadResult
import dralalio.launcher.text.FontManager
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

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
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    FontLoadError(e)
                }
            }

            else -> FontLoadError(IllegalArgumentException("Unknown font request $request"))
        }
    }

    /**
     * Dropping the tasks means later requests start fresh downloads.
     */
    override fun onCleared() {
        (fontCache.cache as ConcurrentHashMap<*, *>).clear()
    }
}

/**
 * A font that could not be loaded ([error]): it draws with the system default typeface, weight,
 * letter spacing and scale at 1 as a bundled font has them.
 */
internal class FontLoadError(@JvmField val error: Throwable) : FontLoadResult {
    override fun getWeight(): Float = 1.0f

    override fun getLetterSpacing(): Float = 1.0f

    override fun getTypeface(): Typeface = Typeface.DEFAULT

    override fun getScale(): Float = 1.0f
}

/**
 * One remote font's load, shared by every request for that font (ThemeFontLoader's cache): the
 * first caller runs the download, later callers are handed the same result to await. A failed
 * download is dropped once it ends, so a later request runs it again.
 */
internal class SharedFontTask {
    private var result: CompletableDeferred<FontLoadResult>? = null

    suspend fun load(download: suspend () -> FontLoadResult): Deferred<FontLoadResult> {
        var first = false
        val deferred = synchronized(this) {
            result ?: CompletableDeferred<FontLoadResult>().also {
                result = it
                first = true
            }
        }
        if (first) {
            // The shared download runs to its end even when this first caller is cancelled, so
            // a cancellation is never stored as the font's result for every other caller.
            withContext(NonCancellable) {
                try {
                    deferred.complete(download())
                } catch (e: Throwable) {
                    // A failed load is not kept, so the next request for the font downloads again.
                    synchronized(this@SharedFontTask) { result = null }
                    deferred.completeExceptionally(e)
                }
            }
        }
        return deferred
    }
}

/** A font resource of the app, or the system default typeface where it cannot be read. */
internal fun getFontResource(context: Context, fontRes: Int): Typeface =
    ResourcesCompat.getFont(context, fontRes) ?: Typeface.DEFAULT

/** The bundled Work Sans typeface (the default theme font). */
internal fun FontHolder.workSansTypeface(): Typeface = getFontResource(context, R.font.work_sans)

/**
 * A remote font as a font to draw with (font type 4, downloaded): the stored copy, downloaded
 * first when missing, through the font manager; fails when it cannot be had.
 */
internal suspend fun Glyphs.download(font: RemoteFont): FontLoadResult {
    val typeface = FontManager.loadDownloadedTypeface(this as FontManager, font)
        ?: throw IOException("The font $font could not be loaded")
    return BundledFont(typeface, 4)
}
