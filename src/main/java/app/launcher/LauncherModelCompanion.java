package app.launcher;

/** The companion object of {@link LauncherModel}; it holds no state of its own. */
public final class LauncherModelCompanion {
}
