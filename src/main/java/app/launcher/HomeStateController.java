/*
 * Immutable holder of a SharedPreferences instance and eleven other collaborators, each stored in
 * a public final field of the same name. The class has no methods of its own, so every reader
 * reaches these objects through the fields directly, and each value stays fixed for the object's
 * life.
 */
package app.launcher;

import android.content.SharedPreferences;

public final class HomeStateController {
    public final SharedPreferences preferences;
    public final Network2 taskRunner;
    public final ErrorHandler transitionHost;
    public final HomeScrollController lifecycleOwner;
    public final Clock3 entries;
    public final AgendaConfig dataSource;
    public final Glyphs activityProvider;
    public final TimeProvider settingsProvider;
    public final BadgeRenderer cacheStore;
    public final Marker10 packageManager;
    public final ResultHolder3 clock;
    public final ApiClient timeSource;

    /**
     * Nothing is derived, checked or copied; each argument reference is assigned as given, so a
     * null argument is stored as null.
     */
    public HomeStateController(SharedPreferences preferences, Network2 taskRunner, ErrorHandler transitionHost, HomeScrollController lifecycleOwner, Clock3 entries, AgendaConfig dataSource, Glyphs activityProvider, TimeProvider settingsProvider, BadgeRenderer cacheStore, Marker10 packageManager, ResultHolder3 clock, ApiClient timeSource) {
        this.preferences = preferences;
        this.taskRunner = taskRunner;
        this.transitionHost = transitionHost;
        this.lifecycleOwner = lifecycleOwner;
        this.entries = entries;
        this.dataSource = dataSource;
        this.activityProvider = activityProvider;
        this.settingsProvider = settingsProvider;
        this.cacheStore = cacheStore;
        this.packageManager = packageManager;
        this.clock = clock;
        this.timeSource = timeSource;
    }
}
