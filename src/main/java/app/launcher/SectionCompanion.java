package app.launcher;

/**
 * The companion object of SectionScrollbarController; none of its members is called yet.
 */
public final class SectionCompanion {
}
