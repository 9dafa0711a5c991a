/*
 * Turns stored text-colour and background-mode integers into display labels, and applies the dark
 * theme choices a user makes in a dialog. applyDarkTheme suspends on the dispatcher until the
 * dialog returns its selections. It first saves a changed black-theme flag and recreates the
 * activity. It then saves a changed background mode and reapplies night mode.
 */
package app.launcher

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import androidx.core.content.edit
import dralalio.launcher.R
import dralalio.launcher.theming.WallpaperThemeManager
import dralalio.launcher.util.SwitchCaseException

internal class ThemeSettingsController(
    private val coroutineScope: CoroutineScope3,
    @JvmField val context: Context,
    @JvmField val settings: AppStore,
    @JvmField val dispatcher: StateStore,
    val themeListener: EventBus,
    val ioDispatcher: Analytics2
) : SettingsHolder {
    internal companion object {}

    fun textColorLabel(
        value: Int
    ): CharSequence = context.getText(when (value) {
        // Values 0 to 2 map to labels; any other value throws SwitchCaseException.
        0 -> R.string.text_color_automatic
        1 -> R.string.text_color_light
        2 -> R.string.text_color_dark
        else -> throw SwitchCaseException(value)
    })

    fun backgroundModeLabel(
        value: Int
    ): CharSequence = context.getText(when (value) {
        // The label for mode 0 depends on the OS level, and the Q check runs before the Pie check.
        // On a Pie device that is not Q, modes 0 and 3 therefore show the same hybrid label.
        0 -> {
            when {
                BuildVersions.atLeastQ -> R.string.background_color_system
                BuildVersions.atLeastPie -> R.string.background_color_hybrid
                else -> R.string.background_color_automatic
            }
        }
        1 -> R.string.background_color_light
        2 -> R.string.background_color_dark
        3 -> R.string.background_color_hybrid
        else -> throw SwitchCaseException(value)
    })

    internal suspend fun applyDarkTheme(
        activity: Activity
    ) {
        val settings = settings as WallpaperThemeManager
        val backgroundMode = settings.getDarkBackgroundMode()

        // Suspends until the dialog, built from the current background mode, yields its
        // selections, which are cast to a list of Int.
        val modes = dispatcher.delayThenGet(DarkModeDialogBuilder(this, backgroundMode)).selections as List<Int>

        // -1 among the selections stands for the black dark theme option
        val useBlackTheme = modes.contains(-1)
        val preferences = settings.preferences

        // The flag is written and the activity recreated only when the choice differs from the
        // stored flag, so confirming the same choice does nothing here.
        if (useBlackTheme != settings.useBlackAsDarkTheme) {
            settings.useBlackAsDarkTheme = useBlackTheme
            preferences.putBoolean("dralalio.launcher.key.USE_BLACK_AS_DARK_THEME", useBlackTheme)

            if (activity.canRecreate()) {
                (themeListener as WallpaperLauncher).launchJob(coroutineScope)
                // From API 28 the activity is recreated directly; on older levels the recreation
                // is posted to the main looper and runs after the current message.
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate()
                } else {
                    Handler(activity.mainLooper).post(RecreateRunnable(0, activity))
                }
            }
        }

        // The first selection other than -1 becomes the new background mode; for example,
        // selections [-1, 2] give mode 2. It is saved, and night mode reapplied, only when it
        // differs from the mode read at the start.
        modes.firstOrNull { it != -1 }
            ?.let { initialized ->
                if (initialized != backgroundMode) {
                    preferences.edit {
                        putInt("dralalio.launcher.key.DARK_BACKGROUND_MODE", initialized)
                    }
                    settings.applyNightMode()
                }
            }
    }
}
