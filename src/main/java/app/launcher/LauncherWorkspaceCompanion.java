package app.launcher;

/** The companion object of {@link LauncherWorkspace}; it holds no state of its own. */
public final class LauncherWorkspaceCompanion {
}
