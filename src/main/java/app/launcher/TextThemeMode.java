package app.launcher;

/**
 * The text colour scheme a theme applies: light text (the default) or dark text.
 */
public enum TextThemeMode {
    LIGHT,
    DARK
}
