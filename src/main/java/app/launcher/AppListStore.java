package app.launcher;

import android.content.pm.LauncherActivityInfo;

/**
 * The launcher's source of installed launcher activities and their shortcuts, as the container
 * hands it to its users (LauncherShortcutCallback).
 */
public interface AppListStore {
    /** The launcher activity for this component and user, or null when none is installed. */
    LauncherActivityInfo findLauncherActivity(ActivityInfo2 component);
}
