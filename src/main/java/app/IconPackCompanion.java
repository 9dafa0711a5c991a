package app;

/** The companion object of HomeIconPackGridLayoutManager; it holds no members. */
public final class IconPackCompanion {
}
