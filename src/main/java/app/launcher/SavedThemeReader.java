/*
 * Looks up the saved theme: reads a theme id from shared preferences and returns the first
 * built-in theme with that id, or null when nothing is saved or no theme matches.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.themes.ThemeDefinition;

public final class SavedThemeReader {

    public final SharedPreferences preferences;

    public SavedThemeReader(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final ThemeDefinition loadTheme() {
        String themeId = preferences.getString("dralalio.launcher.key.sbg36J6Xtn", null);

        if (themeId == null) {
            return null;
        }

        for (ThemeDefinition theme : DefaultThemes.allThemes) {
            if (StringUtils.areEqual(theme.id, themeId)) {
                return theme;
            }
        }

        return null;
    }
}
