package app.launcher;

import android.content.SharedPreferences;

/**
 * What a morning-mode session needs, gathered once by the DI container and handed to each
 * session MorningModeController starts.
 */
public final class Pager {
    public final CoroutineScope3 scope;

    public final Loader scheduler;

    public final Scheduler context;

    public final Gateway alarmHost;

    public final BackupManager2 config;

    public final SharedPreferences prefs;

    public Pager(CoroutineScope3 scope, Loader scheduler, Scheduler context, Gateway alarmHost, BackupManager2 config, SharedPreferences prefs) {
        this.scope = scope;
        this.scheduler = scheduler;
        this.context = context;
        this.alarmHost = alarmHost;
        this.config = config;
        this.prefs = prefs;
    }
}
