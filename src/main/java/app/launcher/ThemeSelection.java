package app.launcher;

import dralalio.launcher.themes.ThemeDefinition;

/**
 * The theme chosen on the themes screen: its definition and its position in the list.
 */
public final class ThemeSelection {
    public final ThemeDefinition theme;
    public final int position;

    public ThemeSelection(ThemeDefinition theme, int position) {
        this.theme = theme;
        this.position = position;
    }
}
