package app.launcher;

/**
 * The shortcut badges as components receive them from the container; LauncherShortcutCallback is
 * the implementation.
 */
public interface BadgeProvider {
}
