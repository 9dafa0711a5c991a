package app.launcher;

import android.view.ContextThemeWrapper;

import dralalio.launcher.theming.WallpaperThemeManager;

/** The theme the Kustom variables are read in (KustomVariableBridge). */
public final class ThemeContexts {

    private ThemeContexts() {
    }

    /** The theme manager's own context, wrapped in the style of its current palette. */
    public static ContextThemeWrapper readThemeSetting(AppStore paletteSource) {
        WallpaperThemeManager manager = (WallpaperThemeManager) paletteSource;
        return manager.getContext(manager.context);
    }
}
