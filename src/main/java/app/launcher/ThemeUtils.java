package app.launcher;

import android.content.Context;

import androidx.core.content.ContextCompat;

import dralalio.launcher.R;
import dralalio.launcher.theming.WallpaperColorPalette;

/**
 * The theme colour used when the user has picked none: the wallpaper's primary colour, or the
 * indigo accent the theme manager starts from while no wallpaper colour is known (primary 0).
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static int getDefaultThemeColor(Context context, WallpaperColorPalette palette) {
        if (palette != null && palette.primaryColor != 0) {
            return palette.primaryColor;
        }
        return ContextCompat.getColor(context, R.color.accent1_0500_indigo);
    }
}
