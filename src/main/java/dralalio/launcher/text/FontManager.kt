package dralalio.launcher.text

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import app.launcher.Analytics2
import app.launcher.AssetDownloader
import app.launcher.CalendarSource
import app.launcher.CoroutineScope3
import app.launcher.ErrorLogger
import app.launcher.EventBus
import app.launcher.FontSet
import app.launcher.FontState
import app.launcher.Gestures
import app.launcher.Glyphs
import app.launcher.RemoteFontRequest
import app.launcher.SavedThemeReader
import app.launcher.TextUtils2
import app.launcher.Theme
import dralalio.launcher.R
import dralalio.launcher.themes.`ThemeFont$Pro`
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The launcher's fonts: which font type is chosen (0 system, 1 an imported file, 2 Work Sans,
 * 3 Niagara Pro, 4 a downloaded font), the typefaces resolved for it ([fontSet]), the clock font
 * ([state]), the main font scale and the folders imported and downloaded fonts live in.
 */
class FontManager(
    @JvmField val scope: CoroutineScope3,
    @JvmField val context: Context,
    @JvmField val preferences: SharedPreferences,
    @JvmField val gestures: Gestures,
    @JvmField val assetDownloader: AssetDownloader,
    @JvmField val eventBus: EventBus,
    @JvmField val calendarSource: CalendarSource,
    @JvmField val logTarget: Analytics2,
    @JvmField val savedThemeReader: SavedThemeReader,
) : Glyphs, app.launcher.EventSettings {
    /** Imported fonts up to 8 MB; part of backups. */
    @JvmField
    val fontsDir = File(context.filesDir, "fonts")

    /** Larger imported fonts and downloaded fonts; left out of backups. */
    @JvmField
    val noBackupFontsDir = File(context.noBackupFilesDir, "fonts")

    /** Told "font_changed" whenever the fonts in use change. */
    @JvmField
    val listeners = CopyOnWriteArrayList<Any>()

    @JvmField
    var fontSet: FontSet = buildFontSet(bundled(R.font.work_sans), bundled(R.font.work_sans_medium), null)

    /** [fontSet] in the getter form the font sheet reads it by (DialogLambda 28). */
    fun getFontSet(): FontSet = fontSet

    @JvmField
    var state: FontState = FontState(fontSet.theme)

    /** Set while a font is being downloaded or saved. */
    @Volatile
    var busy = false
        private set

    /** What the last change was about (3: fonts reloaded from the settings). */
    @Volatile
    var mode = 0
        private set

    init {
        reload()
    }

    fun setBusy(busy: Boolean) {
        this.busy = busy
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun getFontType(): Int = preferences.getInt(KEY_FONT_TYPE, 2)

    fun saveFontType(type: Int) {
        preferences.edit().putInt(KEY_FONT_TYPE, type).apply()
    }

    fun getMainFontScale(): Float = preferences.getFloat(KEY_MAIN_FONT_SCALE, 1.0f)

    /** The clock's font, in the main font when no clock font is chosen. */
    fun getCurrentStyle(): Theme = state.theme

    /** The chosen font's name as the settings show it. */
    fun getFontName(): String = when (getFontType()) {
        0 -> context.getString(R.string.font_name_system)
        1 -> TextUtils2.fontDisplayName(context, preferences.getString(KEY_CUSTOM_FONT_FILE_NAME, null))
        3 -> context.getString(R.string.font_family_niagara_pro)
        4 -> preferences.getString(KEY_REMOTE_FONT_ID, null)
            ?.let { TextUtils2.prettifyName(RemoteFont.Companion.parse(it).id, false).toString() }
            ?: context.getString(R.string.font_name_fallback)
        else -> context.getString(R.string.font_name_default_v2)
    }

    /**
     * Stores the scale that gives [typeface] the x-height of Work Sans, so an imported font reads
     * at the launcher's usual size. True when the stored scale changed.
     */
    fun saveScaleForTypeface(typeface: Typeface): Boolean {
        val reference = xHeight(bundled(R.font.work_sans))
        val measured = xHeight(typeface)
        val scale = if (reference > 0 && measured > 0) (reference / measured).coerceIn(0.5f, 2.0f) else 1.0f
        if (preferences.getFloat(KEY_CUSTOM_FONT_SCALE, 1.0f) == scale) return false
        preferences.edit().putFloat(KEY_CUSTOM_FONT_SCALE, scale).apply()
        return true
    }

    /** Takes an imported font file into use. */
    fun applyCustomFont(file: File, typeface: Typeface) {
        preferences.edit()
            .putString(KEY_CUSTOM_FONT_FILE_NAME, file.name)
            .putInt(KEY_FONT_TYPE, 1)
            .apply()
        saveScaleForTypeface(typeface)
        exitIfNeeded()
    }

    /** Re-reads the font settings and, when the fonts in use change, applies them. */
    fun exitIfNeeded() {
        val previous = fontSet
        reload()
        if (previous != fontSet) notifyChanged()
    }

    /** Resolves the fonts from the settings again (downloads run in [scope]). */
    fun reload() {
        fontSet = resolveLocal()
        state = FontState(fontSet.theme)
        CoroutineScope(scope.item).launch {
            resolveFontSet(this@FontManager)
            updateCachedStyle(this@FontManager)
            notifyChanged()
        }
    }

    /** Downloads the clock font and makes it the clock's; null clears the choice. */
    suspend fun saveClockFont(font: RemoteFont?) {
        if (font != null) {
            loadDownloadedTypeface(this, font) ?: throw IllegalStateException("Font $font could not be loaded")
        }
        preferences.edit().putString(KEY_CLOCK_REMOTE_FONT_ID, font?.toString()).apply()
        updateCachedStyle(this)
        notifyChanged()
    }

    /** Downloads the font and makes it the launcher's main font (type 4). */
    suspend fun saveRemoteFont(font: RemoteFont?) {
        if (font == null) return
        loadDownloadedTypeface(this, font) ?: throw IllegalStateException("Font $font could not be loaded")
        preferences.edit().putString(KEY_REMOTE_FONT_ID, font.toString()).putInt(KEY_FONT_TYPE, 4).apply()
        resolveFontSet(this)
        updateCachedStyle(this)
        notifyChanged()
    }

    /**
     * Takes the fonts of the theme applied last (ThemesActivity stores it, [savedThemeReader] reads
     * it) into use: its font as the main font (Work Sans, Niagara Pro or the downloaded font, as
     * ThemeFontLoader draws them) and its clock font as the clock's (none for the default). The
     * downloads run in [scope]; a font that cannot be had is reported and left as it was.
     */
    fun applySavedTheme() {
        val theme = savedThemeReader.loadTheme() ?: return
        CoroutineScope(scope.item).launch {
            try {
                when (val font = theme.font) {
                    is RemoteFontRequest -> saveRemoteFont(font.font)
                    else -> {
                        saveFontType(if (font is `ThemeFont$Pro`) 3 else 2)
                        exitIfNeeded()
                    }
                }
                saveClockFont((theme.clockFont as? RemoteFontRequest)?.font)
            } catch (e: CancellationException) {
                throw e
            } catch (e: IllegalStateException) {
                ErrorLogger.report(e)
            }
        }
    }

    internal fun notifyChanged() {
        for (listener in listeners) {
            @Suppress("UNCHECKED_CAST")
            (listener as? (String) -> Unit)?.invoke("font_changed")
        }
    }

    private fun bundled(fontRes: Int): Typeface =
        ResourcesCompat.getFont(context, fontRes) ?: Typeface.DEFAULT

    private fun xHeight(typeface: Typeface): Float {
        val paint = Paint()
        paint.typeface = typeface
        paint.textSize = 100f
        val bounds = Rect()
        paint.getTextBounds("x", 0, 1, bounds)
        return bounds.height().toFloat()
    }

    /** The imported font file named in the settings, from either fonts folder. */
    private fun customFontFile(): File? {
        val name = preferences.getString(KEY_CUSTOM_FONT_FILE_NAME, null) ?: return null
        return listOf(File(fontsDir, name), File(noBackupFontsDir, name)).firstOrNull { it.exists() }
    }

    /** The fonts of every type that needs no download. */
    private fun resolveLocal(): FontSet = when (getFontType()) {
        0 -> buildFontSet(Typeface.DEFAULT, Typeface.DEFAULT_BOLD, null)
        1 -> {
            val custom = customFontFile()?.let { file -> runCatching { Typeface.createFromFile(file) }.getOrNull() }
            if (custom == null) {
                buildFontSet(bundled(R.font.work_sans), bundled(R.font.work_sans_medium), null)
            } else if (preferences.getBoolean(KEY_HYBRID_MODE, true)) {
                // Hybrid mode: the imported font for titles, Work Sans for the rest.
                buildFontSet(bundled(R.font.work_sans), bundled(R.font.work_sans_medium), custom)
            } else {
                buildFontSet(custom, Typeface.create(custom, Typeface.BOLD), custom)
            }
        }
        3 -> buildFontSet(bundled(R.font.josefin_sans_regular), bundled(R.font.josefin_sans), null)
        else -> buildFontSet(bundled(R.font.work_sans), bundled(R.font.work_sans_medium), null)
    }

    /**
     * regular and medium are the body fonts at scale 1; theme is the primary (title) font at the
     * main font scale; info is the chosen font itself with its own scale.
     */
    private fun buildFontSet(regular: Typeface, medium: Typeface, primary: Typeface?): FontSet {
        val mainScale = getMainFontScale()
        val ownScale = if (primary != null && getFontType() == 1) preferences.getFloat(KEY_CUSTOM_FONT_SCALE, 1.0f) else 1.0f
        val chosen = primary ?: medium
        return FontSet(
            Theme(regular, 1.0f),
            Theme(medium, 1.0f),
            Theme(chosen, mainScale * ownScale),
            Theme(primary ?: regular, ownScale),
        )
    }

    companion object {
        const val KEY_FONT_TYPE = "dralalio.launcher.key.FONT_TYPE"
        const val KEY_MAIN_FONT_SCALE = "dralalio.launcher.key.MAIN_FONT_SCALE"
        const val KEY_CUSTOM_FONT_FILE_NAME = "dralalio.launcher.key.CUSTOM_FONT_FILE_NAME"
        const val KEY_CUSTOM_FONT_SCALE = "dralalio.launcher.key.CUSTOM_FONT_SCALE"
        const val KEY_HYBRID_MODE = "dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE"
        const val KEY_REMOTE_FONT_ID = "dralalio.launcher.key.REMOTE_FONT_ID"
        const val KEY_CLOCK_REMOTE_FONT_ID = "dralalio.launcher.key.CLOCK_REMOTE_FONT_ID"

        /** Resolves [FontManager.fontSet] for the chosen type, downloading a remote font if needed. */
        @JvmStatic
        suspend fun resolveFontSet(manager: FontManager) {
            if (manager.getFontType() != 4) {
                manager.fontSet = manager.resolveLocal()
                return
            }
            val font = manager.preferences.getString(KEY_REMOTE_FONT_ID, null)?.let { RemoteFont.Companion.parse(it) }
            val remote = font?.let { loadDownloadedTypeface(manager, it) }
            manager.fontSet = manager.buildFontSet(
                manager.bundled(R.font.work_sans),
                manager.bundled(R.font.work_sans_medium),
                remote,
            )
        }

        /** Resolves [FontManager.state], the clock's font: the chosen clock font, else the main one. */
        @JvmStatic
        suspend fun updateCachedStyle(manager: FontManager) {
            val font = manager.preferences.getString(KEY_CLOCK_REMOTE_FONT_ID, null)?.let { RemoteFont.Companion.parse(it) }
            val clock = font?.let { loadDownloadedTypeface(manager, it) }
            manager.state = FontState(
                if (clock != null) Theme(clock, manager.getMainFontScale()) else manager.fontSet.theme,
            )
        }

        /** The downloaded font's typeface, downloading it first when it is not stored; null on failure. */
        @JvmStatic
        suspend fun loadDownloadedTypeface(manager: FontManager, font: RemoteFont?): Typeface? {
            if (font == null) return null
            val file = File(manager.noBackupFontsDir, font.fileName())
            if (!file.exists()) {
                withContext(Dispatchers.IO) { manager.noBackupFontsDir.mkdirs() }
                manager.assetDownloader.downloadAsset("fonts/" + font.fileName(), file, false).getOrElse { return null }
            }
            return withContext(Dispatchers.IO) { runCatching { Typeface.createFromFile(file) }.getOrNull() }
        }
    }
}
