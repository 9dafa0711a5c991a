package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The LauncherSessionManager component as the DI container builds it (ServiceFactory case 3),
 * with what it is given; the container also binds it as Marker11, which ChangelogTracker is handed.
 * No member of it is called by present code.
 */
public final class LauncherSessionManager implements IconUpdater, Marker11 {
    public final EventBus eventBus;
    public final Context context;
    public final SharedPreferences preferences;
    public final RemoteSettings remoteSettings;
    public final ArcadeSettings arcadeSettings;
    public final Analytics2 analytics;
    public final CoroutineScope3 scope;

    public LauncherSessionManager(EventBus eventBus, Context context, SharedPreferences preferences, RemoteSettings remoteSettings, ArcadeSettings arcadeSettings, Analytics2 analytics, CoroutineScope3 scope) {
        this.eventBus = eventBus;
        this.context = context;
        this.preferences = preferences;
        this.remoteSettings = remoteSettings;
        this.arcadeSettings = arcadeSettings;
        this.analytics = analytics;
        this.scope = scope;
    }
}
