package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * The dependencies the app options sheet (AppRepository, via AppDrawerViewModel) hands on, in
 * this order, to the sheet ClickDispatcher opens for an entry: the badge provider, the database,
 * analytics, the app scope and the theme source (ComponentFactory case 20 builds it from the
 * container in the same order).
 */
public final class IconTheme {
    public final BadgeProvider primary;
    public final Database secondary;
    public final Analytics2 tertiary;
    public final CoroutineScope3 fallback;
    public final ThemeSource accent;

    public IconTheme(BadgeProvider primary, Database secondary, Analytics2 tertiary, CoroutineScope3 fallback, ThemeSource accent) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.fallback = fallback;
        this.accent = accent;
    }
}
