package app.launcher;

import android.content.pm.LauncherActivityInfo;

/**
 * One key of AppUpdater's activity map: the stored entry and the live activity found under that
 * key (either may be missing), and whether the stored entry was matched through an alias.
 */
public final class ResolvedActivity {
    public AppEntity appEntry;
    public final LauncherActivityInfo activityInfo;
    public boolean aliasResolved;

    public ResolvedActivity(AppEntity appEntry, LauncherActivityInfo activityInfo) {
        this.appEntry = appEntry;
        this.activityInfo = activityInfo;
    }
}
