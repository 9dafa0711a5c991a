package app.launcher;

/**
 * The companion object of ScrollbarDrawer; none of its members is called yet.
 */
public final class ScrollbarDrawerCompanion {
}
