package app.launcher;

import android.view.View;

/**
 * Companion of the themes screen (ThemesActivity.Companion): opens the screen from a view.
 */
public final class ThemesCompanion {

    // The themes screen's preview collects its launcher items through ThemeLoader.Companion.
    static {
        ThemeLoaderCompanion.entryCollector = ThemePreviewEntries::collect;
    }

    /**
     * Opens the themes screen scaled up from the given view, logging the menu event first.
     */
    public static void animate(AnalyticsLogger analytics, View source) {
        ThemesMenuLauncher.openThemes(analytics, source);
    }
}
