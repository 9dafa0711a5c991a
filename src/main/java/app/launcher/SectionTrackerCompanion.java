package app.launcher;

/**
 * The companion object of SectionTracker; none of its members is called yet.
 */
public final class SectionTrackerCompanion {
}
