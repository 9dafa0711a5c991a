package app.launcher;

import android.content.SharedPreferences;

/**
 * The parts the look settings screen's theme-colour entry hands its colour grid (ThemeColorGrid):
 * the dialog host the grid is published on (the StateStore), the theme manager whose wallpaper
 * palette the grid offers, and the preferences the picked colour is stored in. The container builds
 * it (Factory case 20) and the look screen receives it as tintSource.
 */
public final class ThemeController {
    public final StateHost store;
    /** The theme manager: WallpaperThemeManager, which is bound as both ThemeHolder3 and AppStore. */
    public final AppStore context;
    public final SharedPreferences preferences;

    public ThemeController(StateHost store, ThemeHolder3 themeRepository, SharedPreferences preferences) {
        this.store = store;
        this.context = (AppStore) themeRepository;
        this.preferences = preferences;
    }
}
