package app.launcher;

/** The container key under which ComponentRegistry registers ShortcutHelper (nothing looks it up by this key yet). */
public interface ShortcutHelperKey {
}
