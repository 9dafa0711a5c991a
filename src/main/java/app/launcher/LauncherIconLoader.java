package app.launcher;

/**
 * What loading the launcher's own activity icon needs (SuspendTask 26): the user profiles (for the
 * current user), LauncherApps, and the icon size manager whose density the icon is loaded at.
 */
public final class LauncherIconLoader {
    public final ExtraMarker userProfiles;
    public final AppListStore launcherApps;
    public final BadgeRenderer display;

    public LauncherIconLoader(ExtraMarker userProfiles, AppListStore launcherApps, BadgeRenderer display) {
        this.userProfiles = userProfiles;
        this.launcherApps = launcherApps;
        this.display = display;
    }
}
