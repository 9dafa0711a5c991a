package app.launcher;

/** The companion object of {@link ChangelogTracker}; it holds no state of its own. */
public final class ChangelogTrackerCompanion {
}
