package app.launcher;

/**
 * An app shortcut as the shortcut-change check compares them (SuspendTask kind 10): the stored
 * Shortcut row (ShortcutInfo2) and the shortcut LauncherApps reports now (ShortcutItem). Two
 * entries are the same shortcut when id, package and user serial match; a different state (the
 * last-changed time) means it was updated.
 */
public interface ComponentEntry {
    /** The shortcut id. */
    String getComponentName();

    String getPackageName();

    long getUserSerial();

    /** The time the shortcut last changed. */
    long getState();
}
