package app.launcher;

import android.content.ComponentName;
import android.content.SharedPreferences;

/**
 * Builds the deep-search entries (IconPackLoader3) of the search screen. The container builds it
 * (ServiceFactory2 case 15) from the six dependencies every entry shares, and FavoritesStore hands it
 * to SwitchProvider kind 14, which builds each engine's entry through createEntry: the shortcut that
 * picks the engine, its title, the URL template whose %s takes the query, the component to open and
 * the transform of the query. The shared dependencies follow them, in the entry's constructor order.
 */
public final class HomeScreenPresenter {
    public final ProfileAppsController packageSource;
    public final ExtraMarker iconLoader;
    public final AnalyticsLogger analyticsLogger;
    public final RefTarget dispatcher;
    public final AppsProviderHolder launcher;
    public final SharedPreferences prefs;

    public HomeScreenPresenter(ProfileAppsController packageSource, ExtraMarker iconLoader, AnalyticsLogger analyticsLogger,
            RefTarget dispatcher, AppsProviderHolder launcher, SharedPreferences prefs) {
        this.packageSource = packageSource;
        this.iconLoader = iconLoader;
        this.analyticsLogger = analyticsLogger;
        this.dispatcher = dispatcher;
        this.launcher = launcher;
        this.prefs = prefs;
    }

    public final IconPackLoader3 createEntry(String suffix, int titleRes, String urlTemplate, ComponentName component, SwitchTask transform) {
        return new IconPackLoader3(suffix, titleRes, urlTemplate, component, transform, this.packageSource,
                this.iconLoader, this.analyticsLogger, this.dispatcher, this.launcher, this.prefs);
    }
}
