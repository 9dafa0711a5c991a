package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

/**
 * The home screen's controller as the container builds it (Factory case 0, a singleton): the
 * home data sources, icon pack manager, clock, notifications and preferences it is given, in the
 * constructor's order. IconPackWatcher receives it; what it does with them is not in the code
 * seen, so it only keeps them.
 */
public final class HomeController {
    public final Marker10 repository;
    public final Database database;
    public final ItemCache appsIndex;
    public final AppsProviderHolder resolver;
    public final Session2 sessionRoot;
    /** The icon pack manager, which the icon refresh (IconCacheUpdater's iconPacks) clears and reads. */
    public final IconPackManager analytics;
    public final TimeProvider clock;
    public final SesameMarker notifications;
    public final SharedPreferences preferences;

    public HomeController(Marker10 repository, Database database, ItemCache appsIndex,
            AppsProviderHolder resolver, Session2 sessionRoot, IconPackManager analytics,
            TimeProvider clock, SesameMarker notifications, SharedPreferences preferences) {
        this.repository = repository;
        this.database = database;
        this.appsIndex = appsIndex;
        this.resolver = resolver;
        this.sessionRoot = sessionRoot;
        this.analytics = analytics;
        this.clock = clock;
        this.notifications = notifications;
        this.preferences = preferences;
    }

    /** Whether the home screen is in edit mode (SecretCommandHandler's command 74 leaves it). */
    public volatile boolean editMode;
    /** The home view whose widget host the widget commands place cells on, once one is shown. */
    public HomeView homeView;

    public final void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
