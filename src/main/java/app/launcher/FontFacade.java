package app.launcher;

/**
 * The companion object of ThemePickerSnapHelper; it has no members.
 */
public final class FontFacade {}
