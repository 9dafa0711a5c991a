package app.launcher;

/** The companion object of WidgetSource; it holds no members. */
public final class WidgetSourceCompanion {
}
