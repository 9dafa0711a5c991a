/*
 * Runs the launcher's icon-shape flow: it decides whether a shape choice applies, shows a shape
 * picker sheet, and saves the result to SharedPreferences. checkAdaptiveIcon picks the case, and
 * updateIconShape runs the sheet and stores the chosen code. applyNonAdaptiveReshape calls both in
 * that order and then syncs the reshape-non-adaptive flag. Shape codes 1 to 4 map to string labels
 * through the companion extension.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.AdaptiveIconDrawable
import androidx.annotation.StringRes
import androidx.core.content.edit
import app.launcher.ConfettiColorResolver as IconGridCells
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconShapeSettings(
        val iconRepository: IconPackManager,
        val iconShapeStore: BadgeRenderer,
        val settingsDataSource: AdaptiveIconShapeManager,
        val context: Analytics2,
        val scope: StateStore,
        val preferences: SharedPreferences,
        val dataProvider: IconProvider,
        val dispatcher: ExtraMarker,
        val appListStore: BadgeProvider,
        // The theme settings store the container hands in (AppStore), read by the shape preview.
        @JvmField val logger: AppStore,
        val analytics: MarkerType
) {
    /**
     * Returns false only when the picker was opened and dismissed without confirming, in which
     * case the reshape flag is left unchanged.
     */
    suspend fun applyNonAdaptiveReshape(iconPack: String?): Boolean {
        val (useCustomShape, useAdaptiveIcons) = checkAdaptiveIcon(iconPack)
        if (useCustomShape) {
            if (!updateIconShape(iconPack)) return false
        }
        // The flag is written only when it differs; with a non-null icon pack the second value is
        // always false, so an enabled flag gets turned off.
        if (settingsDataSource.getReshapeNonAdaptiveIcons() != useAdaptiveIcons) {
            preferences.setFlag("dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS", useAdaptiveIcons)
        }
        return true
    }

    suspend fun updateIconShape(iconPack: String?): Boolean {
        // The system shape (1) is offered as squircle (3) in the picker.
        val shape = settingsDataSource.iconShape.let {
            when (it) {
                1 -> 3
                else -> it
            }
        }
        // Previews are loaded off the main thread and only on Oreo or later for non-NLD keys;
        // otherwise the sheet gets an empty list.
        val themeLoader = when {
            NldUtil.isNldKey(iconPack) -> emptyList()
            BuildVersions.atLeastOreo -> withContext(Dispatchers.Default) {
                iconRepository.loadShapePreviews(iconPack)
            }
            else -> emptyList()
        }
        val confirmed = BooleanRef()
        val gridCells = IconGridCells(3)
        val selectedShape = CalendarController().apply { owner = shape }
        val colorHandler = dataProvider.getOrCreateHelper()
        // The shape sheet (IconPackSettingsAction kind 1): a shape tile's click stores its code in
        // selectedShape (ShapeCheckAction), the continue button sets confirmed (DispatchFunction 5).
        scope.delayThenGet(IconPackSettingsAction(themeLoader, this, selectedShape, colorHandler, shape, gridCells, confirmed))
        // The sheet's outcome is read only after delayThenGet returns, from the shared holders it
        // was given.
        if (!confirmed.owner) return false
        // If the stored code was 1, the picker starts at 3, and the user confirms without changing
        // it, nothing is written and 1 stays stored.
        if (shape != selectedShape.owner) {
            // With commit = false the edit is applied asynchronously rather than committed
            // synchronously.
            preferences.edit(commit = false) {
                Analytics.logEvent(context, "icon_shape_changed")
                putInt("dralalio.launcher.key.ICON_SHAPE", selectedShape.owner)
            }
        }
        return true
    }

    /**
     * For an icon pack, only its own adaptive check counts. Without one, on Oreo or later, both
     * values are true exactly when the sample icon is an AdaptiveIconDrawable.
     */
    suspend fun checkAdaptiveIcon(iconPack: String?): AdaptiveIconCheck {
        return if (iconPack != null) {
            val adaptIcon = iconRepository.reloadIconPack(iconPack)
            val result = adaptIcon?.checkChromeAdaptive() == true
            AdaptiveIconCheck(result, false)
        } else if (BuildVersions.atLeastOreo) {
            val sample = withContext(Dispatchers.IO) { iconRepository.loadSampleIcon() }
            val result = sample is AdaptiveIconDrawable
            AdaptiveIconCheck(result, result)
        } else {
            AdaptiveIconCheck(false, false)
        }
    }

    companion object {
        @JvmStatic
        @StringRes
        fun Int.getIconShapeLabel(): Int = when (this) {
            1 -> R.string.icon_shape_system
            2 -> R.string.icon_shape_circle
            3 -> R.string.icon_shape_squircle
            4 -> R.string.icon_shape_rounded_square
            else -> throw SwitchCaseException(this)
        }
    }
}
