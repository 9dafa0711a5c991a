package app.launcher;

/**
 * Has no members; TrackerFactory keeps one as its Companion.
 */
public final class TrackerCompanion {
}
