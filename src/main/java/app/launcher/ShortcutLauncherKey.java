package app.launcher;

/** The container key under which ComponentRegistry registers ShortcutLauncher (nothing looks it up by this key yet). */
public interface ShortcutLauncherKey {
}
