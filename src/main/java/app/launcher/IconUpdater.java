package app.launcher;

/** The container key under which ComponentRegistry registers LauncherSessionManager (nothing looks it up by this key yet). */
public interface IconUpdater {
}
