package app.launcher;

/**
 * The outline a theme gives app icons.
 */
public enum ThemeShape {
    CIRCLE,
    ROUNDED_SQUARE,
    SQUIRCLE
}
