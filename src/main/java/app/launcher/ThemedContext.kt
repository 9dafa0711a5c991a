package app.launcher

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

/**
 * The context a tile sheet draws its rows in (TileSheetFactory): the app context under the home
 * theme style the wallpaper's dark-text setting picks (WallpaperThemeManager.getBaseThemeStyle), so
 * its drawables and [resolveAttr] colours follow the wallpaper.
 */
class ThemedContext(base: Context, @StyleRes theme: Int) : ContextThemeWrapper(base, theme) {

    /** The colour the theme gives [attr] (e.g. onWallpaperColor for the sheet's tints). */
    fun resolveAttr(@AttrRes attr: Int): Int = ThemeAttrs.resolveColor(this, attr)
}
