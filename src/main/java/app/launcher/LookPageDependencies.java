package app.launcher;

import android.content.SharedPreferences;

/**
 * The seven parts the look settings page (DesktopPreviewController, the sample desktop icon) is
 * built from, in its constructor's order after the activity and the navigation state. The
 * container builds the bundle (ComponentFactory case 26) and the look screen receives it as
 * lookSpec.
 */
public final class LookPageDependencies {
    public final SharedPreferences preferences;
    public final AppsProviderHolder appsProvider;
    public final Glyphs glyphs;
    public final IconCache shortcutDao;
    public final AnalyticsLogger analyticsLogger;
    public final BadgeProvider badgeProvider;
    public final AppStore themeHost;

    public LookPageDependencies(SharedPreferences preferences, AppsProviderHolder appsProvider, Glyphs glyphs,
            IconCache shortcutDao, AnalyticsLogger analyticsLogger, BadgeProvider badgeProvider, AppStore themeHost) {
        this.preferences = preferences;
        this.appsProvider = appsProvider;
        this.glyphs = glyphs;
        this.shortcutDao = shortcutDao;
        this.analyticsLogger = analyticsLogger;
        this.badgeProvider = badgeProvider;
        this.themeHost = themeHost;
    }
}
