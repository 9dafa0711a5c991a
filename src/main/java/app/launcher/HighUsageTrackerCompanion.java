package app.launcher;

/**
 * Has no members; HighUsageTracker keeps one as its Companion.
 */
public final class HighUsageTrackerCompanion {
}
