package app.launcher;

/**
 * The shortcut badges as components receive them from the container; LauncherShortcutCallback is
 * the implementation.
 */
public interface BadgeProvider {
    /** The launchable activities of the package for the user (LauncherApps.getActivityList). */
    java.util.List<android.content.pm.LauncherActivityInfo> getActivities(String packageName, android.os.UserHandle user);
}
