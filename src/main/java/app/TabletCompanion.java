package app;

/** The companion object of HomeTabletGridLayoutManager; it holds no members. */
public final class TabletCompanion {
}
