/*
 * Groups the repository, context, shared preferences, theme settings and fallback settings that
 * are handed in at construction, in final fields that never change. No methods act on them here.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class UpdateSettings {

    /**
     * Companion is one static AppVisibility created when the class loads and shared by every
     * instance.
     */
    public static final AppVisibility Companion = new AppVisibility();
    public final ExtraMarker fallbackSettings;
    public final BadgeProvider repository;
    public final Context context;
    public final SharedPreferences preferences;
    public final ActivityDataSource themeSettings;

    public UpdateSettings(final BadgeProvider repository, final Context context, final SharedPreferences preferences, final ActivityDataSource themeSettings, final ExtraMarker fallbackSettings) {
        this.repository = repository;
        this.context = context;
        this.preferences = preferences;
        this.themeSettings = themeSettings;
        this.fallbackSettings = fallbackSettings;
    }
}
