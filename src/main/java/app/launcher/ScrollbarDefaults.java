package app.launcher;

/**
 * The companion object of ScrollbarView; no member of it is called by present code.
 */
public final class ScrollbarDefaults {
}
