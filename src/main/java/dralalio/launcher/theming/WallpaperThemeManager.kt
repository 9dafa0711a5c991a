/*
 * Keeps the launcher's theme in step with the wallpaper and the user's colour settings, storing
 * every derived value in SharedPreferences so it survives restarts. Wallpaper changes arrive
 * through a WallpaperChangeObserver on Android 8.1 and later, or through broadcast actions on
 * older versions, and each one starts applyWallpaperPalette on the given scope. That method reads
 * fresh wallpaper colours off the main thread, stores them, and then recomputes the material
 * palette, the night mode and the text colour in that order. Registered callbacks are told when
 * the palette, the text colour or the wallpaper ID changes, and themed contexts are built from the
 * current palette and text colour.
 */
package dralalio.launcher.theming

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import app.launcher.Analytics
import app.launcher.Analytics as AnalyticsHelper
import app.launcher.Animations
import app.launcher.Marker9 as AppComponent
import app.launcher.AppComponent2 as AppComponentImpl
import app.launcher.AppInitializer
import app.launcher.IntentSender2 as BroadcastListener
import app.launcher.BuildVersions
import app.launcher.BusEvent
import app.launcher.ThemeUtils
import androidx.core.content.ContextCompat as ColorResolver
import app.launcher.WallpaperLauncher as DefaultEventBus
import app.launcher.Drawer
import app.launcher.ErrorLogger
import app.launcher.EventBus
import app.launcher.ItemList
import app.launcher.PaletteState
import app.launcher.ReservedMarker
import app.launcher.LocaleChangeReceiver as ReservedMarkerImpl
import app.launcher.ThemeCallback as ThemeColorHolder
import app.launcher.ThemeTargetHolder as ThemeHolder
import kotlin.Pair as ThemeResult
import app.launcher.ThemeSource
import app.launcher.ThemeUpdateCallback
import app.launcher.WallpaperChangeObserver
import app.launcher.WallpaperChangeReceiver
import app.launcher.StreamSource as WallpaperSource
import common.WallpaperStore
import app.launcher.WallpaperSyncAction

import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Acts as a preference listener, a broadcast receiver and a theme source all at once; the
 * constructor registers it with all three, so one instance should exist per scope.
 */
class WallpaperThemeManager(
    val scope: CoroutineScope,
    @JvmField
    val context: Context,
    val preferences: SharedPreferences,
    val eventBus: EventBus,
    val settings: Animations,
    val json: Drawer,
    val analytics: app.launcher.Analytics2,
    appComponent: AppComponent,
    localeReceiver: ReservedMarker
) : SharedPreferences.OnSharedPreferenceChangeListener,
    BroadcastListener,
    ThemeSource,
    ThemeUpdateCallback, app.launcher.AppStore, app.launcher.ThemeHolder3 {

    /**
     * getContext and getBaseThemeStyle read state through this holder's target, cast back to this
     * class, rather than through this instance directly.
     */
    val themeHolder = ThemeHolder(6, this)

    /**
     * Cached value of whether the home screen is in dark mode.
     */
    val cachedHomeDarkMode = AtomicBoolean(
        preferences.getBoolean(KEY_CACHED_IS_HOME_IN_DARK_MODE, false)
    )

    /**
     * Colour theming depending on the wallpaper.
     */
    val paletteState = PaletteState(
        preferences.getString(KEY_THEME_COLOR_PALETTE, null)
            ?.let { json.decode(it, ColorPalette.serializer()) as ColorPalette }
            ?: ColorPalette(
                ColorResolver.getColor(context, R.color.accent1_0500_indigo),
                ColorResolver.getColor(context, R.color.neutral1_0000_indigo),
                0,
                0
            )
    )

    /**
     * Whether white/black text/icons should be used.
     * True if black, false if white.
     */
    var darkText = false

    /**
     * setWallpaper saves one file per wallpaper ID here, and applyWallpaperPalette keeps only the
     * previous and current IDs.
     */
    val wallpapersDir = File(context.filesDir, "wallpapers")

    /**
     * Whether true black is used for the dark theme.
     */
    var useBlackAsDarkTheme = preferences.getBoolean(KEY_USE_BLACK_AS_DARK_THEME, false)

    /**
     * Needed by canSetWallpaper, by the change observer, and by WallpaperSyncAction to read
     * colours and IDs.
     */
    val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(context)

    /**
     * Whether wallpaper shifting is enabled.
     */
    var shiftWallpaper = preferences.getBoolean(SHIFT_WALLPAPER, false)

    /**
     * Notified when colours, text/icon colour or the wallpaper change.
     */
    val callbacks = ItemList()

    /**
     * The init block runs after every property above is set, so preferences, callbacks and
     * wallpaperManager are ready; moving it above them would read uninitialised fields. Night mode
     * and text colour come first, from the stored palette, so the initial theme is ready before
     * the asynchronous refresh at the end.
     */
    init {
        applyNightMode()
        updateDarkText(true)
        preferences.registerOnSharedPreferenceChangeListener(this)
        (appComponent as AppComponentImpl).listeners.register(this)
        (localeReceiver as ReservedMarkerImpl).itemList.add(this)

        // Older versions get the same notice through send instead, which checks that it is not
        // running on 8.1 or later.
        if (BuildVersions.atLeastOreoMr1) {
            WallpaperChangeObserver.observe(wallpaperManager, WallpaperChangeReceiver(this))
        }
        // Runs with fromWallpaperChange false, so if nothing differs from the stored state
        // applyWallpaperPalette returns early.
        updateWallpaperTheme(
            fromWallpaperChange = false,
            isDarkMode = AppInitializer.isHomeInDarkMode(preferences)
        )
    }

    /**
     * An unset preference counts as automatic mode, value 0.
     */
    fun getDarkBackgroundMode() =
        preferences.getInt(KEY_DARK_BACKGROUND_MODE, DARK_BACKGROUND_MODE_AUTO)

    /**
     * Whether wallpaper changes are allowed.
     * Always true where the platform can't report it.
     */
    val canSetWallpaper get() = BuildVersions.atLeastNougat && wallpaperManager.isSetWallpaperAllowed || !BuildVersions.atLeastNougat

    /** Same as [getContext]; BaseActivity.wrapWithTheme calls this one. */
    fun createThemedContext(context: Context): ContextThemeWrapper = getContext(context)

    /**
     * Maps the palette's fallback colour family, an integer from 0 to 9, to a tint style. For
     * example, family 0 gives MaterialYou on Android 12 and later and the indigo tint before it.
     * Any other value throws SwitchCaseException carrying that value.
     */
    fun getContext(context: Context): ContextThemeWrapper {
        val manager = themeHolder.target as WallpaperThemeManager
        val style = when (manager.paletteValue.materialYouFallbackColorFamily) {
            // Without dynamic colours, fall back to the indigo tint.
            0 -> if (BuildVersions.atLeastS) R.style.MaterialYou else R.style.MaterialYouIndigoTint
            4 -> R.style.MaterialYouIndigoTint
            1 -> R.style.MaterialYouOrangeTint
            2 -> R.style.MaterialYouRedTint
            3 -> R.style.MaterialYouPurpleTint
            5 -> R.style.MaterialYouLightBlueTint
            6 -> R.style.MaterialYouTealTint
            7 -> R.style.MaterialYouLightGreenTint
            8 -> R.style.MaterialYouYellowTint
            9 -> R.style.MaterialYouGrayscale
            else -> throw SwitchCaseException(
                (themeHolder.target as WallpaperThemeManager).paletteValue.materialYouFallbackColorFamily
            )
        }
        return ContextThemeWrapper(context, style)
    }

    /**
     * Other actions are ignored. On Android 8.1 or later, a matching action fails the check and
     * throws IllegalStateException.
     */
    override fun send(intent: Intent, action: String) {
        when (action) {
            ACTION_WALLPAPER_CHANGED,
            MUZEI_ACTION_ARTWORK_CHANGED -> {
                // Newer versions are notified through WallpaperChangeObserver instead.
                check(!BuildVersions.atLeastOreoMr1)
                updateWallpaperTheme(true)
            }
        }
    }

    /**
     * Recomputes [darkText] from the dark text mode setting and notifies callbacks when it changes.
     */
    fun updateDarkText(skipLaunch: Boolean) {
        // darkText starts as false, so the first call at init only notifies callbacks when the
        // computed value is true.
        val oldDarkText = darkText
        darkText = getDarkText()

        if (darkText != oldDarkText) {
            val items = callbacks.items
            // Walking the indices from the end means a callback that removes itself does not make
            // the loop skip the next one.
            for (index in items.indices.reversed()) {
                (items[index] as ThemeColorHolder).onDarkTextChanged()
            }
            // Callers pass skipLaunch as true when the event bus job should not be started.
            if (!skipLaunch) (eventBus as DefaultEventBus).launchJob(scope)
        }
    }

    /**
     * Values 0 to 2 are valid. Anything else throws, reporting the dark text mode value.
     */
    @JvmName("readDarkTextMode")
    private fun getDarkText() = when (preferences.getInt(KEY_DARK_TEXT_MODE, 0)) {
        DARK_TEXT_MODE_ALWAYS -> true
        DARK_TEXT_MODE_NEVER -> false
        // In automatic mode, dark text follows bit 1 of the stored wallpaper colour hints. A
        // missing palette has hints 0, which gives white text.
        DARK_TEXT_MODE_AUTO -> (loadWallpaperPalette().colorHints and 1) == 1
        else -> throw SwitchCaseException(preferences.getInt(KEY_DARK_TEXT_MODE, 0))
    }

    /**
     * Picks one of four styles from the true black setting and darkText; for example, true black
     * with dark text gives the DarkText_Black variant.
     */
    fun getBaseThemeStyle(): Int {
        val manager = themeHolder.target as WallpaperThemeManager
        return when {
            manager.useBlackAsDarkTheme -> when {
                manager.darkText -> R.style.BaseHomeTheme_Extras_Colors_DarkText_Black
                else -> R.style.BaseHomeTheme_Extras_Colors_Black
            }
            else -> when {
                manager.darkText -> R.style.BaseHomeTheme_Extras_Colors_DarkText
                else -> R.style.BaseHomeTheme_Extras_Colors
            }
        }
    }

    fun applyNightMode() {
        // Fixed modes map straight to AppCompat's night modes. In automatic mode on Android 10 or
        // later, the wallpaper hint is skipped and the mode follows the system. Before Android 10,
        // or in wallpaper mode, hint bit 2 forces night mode on. Otherwise the mode follows the
        // system from Android 9 on and is off before it.
        val nightMode = when (val mode = getDarkBackgroundMode()) {
            DARK_BACKGROUND_MODE_OFF -> AppCompatDelegate.MODE_NIGHT_NO
            DARK_BACKGROUND_MODE_ON -> AppCompatDelegate.MODE_NIGHT_YES
            DARK_BACKGROUND_MODE_AUTO, DARK_BACKGROUND_MODE_WALLPAPER -> {
                if ((!BuildVersions.atLeastQ || mode == DARK_BACKGROUND_MODE_WALLPAPER) &&
                    (loadWallpaperPalette().colorHints and 2) == 2
                ) {
                    AppCompatDelegate.MODE_NIGHT_YES
                } else if (BuildVersions.atLeastPie) {
                    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                } else {
                    AppCompatDelegate.MODE_NIGHT_NO
                }
            }
            else -> throw SwitchCaseException(mode)
        }
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    /**
     * Returns the last stored wallpaper palette, or an empty one with zero hints when none has
     * been saved yet.
     */
    fun loadWallpaperPalette(): WallpaperColorPalette =
        preferences.getString(KEY_WALLPAPER_COLOR_PALETTE, null)
            ?.let { json.decode(it, WallpaperColorPalette.serializer()) as WallpaperColorPalette? }
            ?: WallpaperColorPalette(0, null, null, 0)

    /**
     * Sets the wallpaper from [source] and stores a copy under its new wallpaper ID.
     */
    suspend fun setWallpaper(source: WallpaperSource, which: Int?) {
        // The ID wait is started as a separate coroutine before the wallpaper is applied, so it
        // runs alongside the apply step. It inherits the caller's context, so cancelling the
        // caller also cancels it.
        val wallpaperIdJob = CoroutineScope(coroutineContext + Dispatchers.Default)
            .async { WallpaperStore.awaitWallpaperId(this@WallpaperThemeManager) }
        withContext(Dispatchers.IO) {
            WallpaperStore.applyWallpaper(source, which, this@WallpaperThemeManager)
        }
        // After the apply step finishes, waits at most 5000 ms for the ID. On timeout the job is
        // cancelled, the error is reported, and no copy is saved.
        val wallpaperId = withTimeoutOrNull(5000L) { wallpaperIdJob.await() }
        if (wallpaperId == null) {
            wallpaperIdJob.cancel()
            ErrorLogger.report(IllegalStateException("Retrieving wallpaper ID timed out"))
            return
        }
        // A file already named by the new ID is reported and left as it is, not overwritten.
        val file = File(wallpapersDir, wallpaperId.toString())
        if (file.exists()) {
            ErrorLogger.report(IllegalStateException("New wallpaper has existing ID"))
            return
        }
        file.parentFile?.mkdirs()
        withContext(Dispatchers.IO) {
            WallpaperStore.save(file, source)
        }
    }

    /**
     * The current material theme's palette.
     */
    val paletteValue: ColorPalette
        get() = paletteState.value as ColorPalette

    /** The current palette, as HomeScreenFragment and the icon code read it. */
    fun getThemePalette(): ColorPalette = paletteValue

    /**
     * Generate a colour palette based on the colour override or the wallpaper.
     */
    fun updateThemePalette(fromWallpaperChange: Boolean) {
        // An override of 0 means no override, so the default colour derived from the stored
        // wallpaper palette is used instead.
        val colorOverride = preferences.getInt(KEY_THEME_COLOR_OVERRIDE, 0).let { colorOverride ->
            if (colorOverride != 0) colorOverride
            else ThemeUtils.getDefaultThemeColor(context, loadWallpaperPalette())
        }
        val oldState = paletteValue
        val newState = ColorPalette.fromColor(context, colorOverride, darkText)
        // When the palette does not change, nothing is stored, published or notified.
        if (oldState == newState) return
        preferences.edit {
            putString(KEY_THEME_COLOR_PALETTE, json.encodeToString(ColorPalette.serializer(), newState))
        }

        // paletteValue still holds the old palette here, because paletteState is only updated
        // below. Publishing the bus event therefore depends on the fallback family actually
        // changing, and never happens during a wallpaper change.
        if (!fromWallpaperChange && newState.materialYouFallbackColorFamily != paletteValue.materialYouFallbackColorFamily) {
            val bus = eventBus as DefaultEventBus
            bus.launchJob(scope)
            bus.publishResult(BusEvent(2, 5, null))
        }

        // The JSON is written before the in-memory state changes, so callbacks that run later see
        // both in agreement.
        if (paletteState.value != newState) {
            paletteState.value = newState
        }

        val items = callbacks.items
        for (index in items.indices.reversed()) {
            (items[index] as ThemeColorHolder).onPaletteChanged()
        }
    }

    /**
     * Reads the wallpaper colours and updates the stored palette, night mode, text colour and wallpaper IDs.
     */
    suspend fun applyWallpaperPalette(
        fromWallpaperChange: Boolean,
        isDarkMode: Boolean = false,
        palette: WallpaperColorPalette? = null
    ) {
        // The sync action reads the current wallpaper colours, IDs and reference colour through
        // the settings object's preferences and context, and runs on the IO dispatcher. A null
        // result stops the whole update.
        val syncAction = WallpaperSyncAction(
            wallpaperManager,
            fromWallpaperChange,
            palette,
            settings.preferences,
            settings.context
        )
        val result = withContext(Dispatchers.IO) { syncAction.run() } ?: return
        val newPalette = result.palette
        val oldPalette = loadWallpaperPalette()
        // Returns early only when the ID, the palette and the reference colour are all unchanged
        // and the call did not come from a wallpaper change.
        if (!result.wallpaperIdChanged && newPalette == oldPalette && !result.referenceColorChanged && !fromWallpaperChange) {
            return
        }

        // Keeps the saved copies for only the previous and current wallpaper IDs, then tells
        // callbacks the new ID and whether it is a new wallpaper.
        if (result.wallpaperIdChanged) {
            val wallpaperIds = setOf(result.previousWallpaperId.toString(), result.wallpaperId.toString())
            withContext(Dispatchers.IO) {
                WallpaperStore.retain(this@WallpaperThemeManager, wallpaperIds)
            }
            val items = callbacks.items
            for (index in items.indices.reversed()) {
                (items[index] as ThemeColorHolder).onWallpaperChanged(result.wallpaperId, result.isNewWallpaper)
            }
        }

        val darkTextMode = preferences.getInt(KEY_DARK_TEXT_MODE, 0)
        // Only modes that follow the wallpaper react to its dark theme hint.
        val followsWallpaperDarkTheme = getDarkBackgroundMode() == DARK_BACKGROUND_MODE_WALLPAPER ||
            (!BuildVersions.atLeastQ && getDarkBackgroundMode() == DARK_BACKGROUND_MODE_AUTO)
        // Night mode is reapplied only in modes that follow the wallpaper, and only when hint bit
        // 2 flipped; for example, hints going from 2 to 0 in wallpaper mode turn it off.
        val nightModeChanged = followsWallpaperDarkTheme &&
            ((oldPalette.colorHints and 2) == 2) != ((newPalette.colorHints and 2) == 2)
        // With a fixed text mode this is always true; in automatic mode it is true only when hint
        // bit 1 flipped.
        val darkTextChanged = darkTextMode != DARK_TEXT_MODE_AUTO ||
            ((oldPalette.colorHints and 1) == 1) != ((newPalette.colorHints and 1) == 1)

        val editor = preferences.edit()
        if (newPalette != oldPalette) {
            editor.putString(
                KEY_WALLPAPER_COLOR_PALETTE,
                json.encodeToString(WallpaperColorPalette.serializer(), newPalette)
            )
        }
        // A new wallpaper resets the user's colour overrides.
        if (result.isNewWallpaper &&
            (preferences.getInt(KEY_THEME_COLOR_OVERRIDE, 0) != 0 || darkTextMode != 0)
        ) {
            // This uses a separate editor from the one above, and it is applied first. Both the
            // colour override and the text mode go back to 0, automatic.
            val overrideEditor = preferences.edit()
            overrideEditor.putInt(KEY_THEME_COLOR_OVERRIDE, 0)
            overrideEditor.putInt(KEY_DARK_TEXT_MODE, 0)
            overrideEditor.apply()
        }
        editor.apply()

        // Runs after the new wallpaper palette is applied, so both the default colour and the
        // automatic text hints read the new colours.
        updateThemePalette(isDarkMode)
        if (nightModeChanged) {
            applyNightMode()
        }
        if (darkTextChanged) {
            updateDarkText(isDarkMode)
        }

        // The wallpaper IDs and the reference colour are written last, to the sync action's own
        // preferences, so a run that fails earlier leaves them unchanged for the next comparison.
        val syncEditor = syncAction.preferences.edit()
        if (result.wallpaperIdChanged) {
            syncEditor.putInt(KEY_WALLPAPER_ID_PREVIOUS, result.previousWallpaperId)
            syncEditor.putInt(KEY_WALLPAPER_ID, result.wallpaperId)
        }
        if (result.referenceColorChanged) {
            syncEditor.putInt(KEY_MATERIAL_YOU_PALETTE_REFERENCE_COLOR, result.referenceColor)
        }
        syncEditor.apply()

        if (result.isNewWallpaper) {
            AnalyticsHelper.logEvent(analytics, "wallpaper_changed")
        }
    }

    fun updateWallpaperTheme(
        fromWallpaperChange: Boolean,
        isDarkMode: Boolean = false,
        colorPalette: WallpaperColorPalette? = null
    ) {
        // Fire-and-forget wrapper: the work runs on scope, and callers do not wait for it.
        scope.launch {
            applyWallpaperPalette(
                fromWallpaperChange = fromWallpaperChange,
                isDarkMode = isDarkMode,
                palette = colorPalette
            )
        }
    }

    /**
     * Always treated as a wallpaper change, so the early return in applyWallpaperPalette never
     * skips it.
     */
    override suspend fun runThemeCollector() {
        applyWallpaperPalette(true)
    }

    fun getNightModeContext(isDarkMode: Boolean): ThemeResult<ContextThemeWrapper, Int> {
        val themedContext = getContext(context)
        val config = Configuration()
        // Force the night mode bits of the configuration to the requested mode.
        val uiMode = when (isDarkMode) {
            true -> Configuration.UI_MODE_NIGHT_YES
            false -> Configuration.UI_MODE_NIGHT_NO
        }
        config.setTo(context.resources.configuration)
        // Clears only the night bits and keeps the rest. For example, uiMode 0x11 with isDarkMode
        // true becomes (0x11 and not 0x30) or 0x20, which is 0x21.
        config.uiMode = (config.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or uiMode
        themedContext.applyOverrideConfiguration(config)
        return ThemeResult(themedContext, getBaseThemeStyle())
    }

    /**
     * Only the shift setting and the colour override react here; changes to the text or background
     * mode preferences are not handled by this listener.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        when (key) {
            SHIFT_WALLPAPER -> shiftWallpaper = sharedPreferences.getBoolean(SHIFT_WALLPAPER, false)
            KEY_THEME_COLOR_OVERRIDE -> updateThemePalette(false)
        }
    }

    companion object {
        private const val SHIFT_WALLPAPER = "dralalio.launcher.key.SHIFT_WALLPAPER"
        private const val KEY_THEME_COLOR_PALETTE = "dralalio.launcher.key.THEME_COLOR_PALETTE"
        private const val KEY_USE_BLACK_AS_DARK_THEME = "dralalio.launcher.key.USE_BLACK_AS_DARK_THEME"
        private const val KEY_CACHED_IS_HOME_IN_DARK_MODE = "dralalio.launcher.key.CACHED_IS_HOME_IN_DARK_MODE"
        private const val KEY_DARK_BACKGROUND_MODE = "dralalio.launcher.key.DARK_BACKGROUND_MODE"
        private const val KEY_DARK_TEXT_MODE = "dralalio.launcher.key.DARK_TEXT_MODE"
        private const val KEY_WALLPAPER_COLOR_PALETTE = "dralalio.launcher.key.WALLPAPER_COLOR_PALETTE"
        private const val KEY_THEME_COLOR_OVERRIDE = "dralalio.launcher.key.THEME_COLOR_OVERRIDE"
        private const val KEY_WALLPAPER_ID_PREVIOUS = "dralalio.launcher.key.WALLPAPER_ID_PREVIOUS"
        private const val KEY_WALLPAPER_ID = "dralalio.launcher.key.WALLPAPER_ID"
        private const val KEY_MATERIAL_YOU_PALETTE_REFERENCE_COLOR =
            "dralalio.launcher.key.MATERIAL_YOU_PALETTE_REFERENCE_COLOR"

        private const val ACTION_WALLPAPER_CHANGED = "android.intent.action.WALLPAPER_CHANGED"
        private const val MUZEI_ACTION_ARTWORK_CHANGED =
            "com.google.android.apps.muzei.ACTION_ARTWORK_CHANGED"

        /**
         * Stored under KEY_DARK_TEXT_MODE; getDarkText throws on any other value.
         */
        private const val DARK_TEXT_MODE_AUTO = 0
        private const val DARK_TEXT_MODE_NEVER = 1
        private const val DARK_TEXT_MODE_ALWAYS = 2

        /**
         * Stored under KEY_DARK_BACKGROUND_MODE; applyNightMode throws on any other value.
         */
        private const val DARK_BACKGROUND_MODE_AUTO = 0
        private const val DARK_BACKGROUND_MODE_OFF = 1
        private const val DARK_BACKGROUND_MODE_ON = 2
        private const val DARK_BACKGROUND_MODE_WALLPAPER = 3
    }
}
