package app.launcher;

/** The companion object of {@link MostUsedAppsTask}; it holds no state of its own. */
public final class MostUsedAppsCompanion {
}
