package app.launcher;

/**
 * The companion object of ShortcutAppInfo; none of its members is called yet.
 */
public final class ShortcutAppInfoCompanion {
}
