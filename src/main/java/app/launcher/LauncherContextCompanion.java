package app.launcher;

/** The companion object of {@link LauncherContext}; it holds no state of its own. */
public final class LauncherContextCompanion {
}
